/*
 * Each test starts a fresh model with the default six-point well and drives its PE plot with mouse
 * events placed at the pixels of world points, so DX and DPE allow one pixel of rounding. The
 * tests cover the three edit modes chosen by radio buttons: adding inserts a point in x order and
 * retabulates the PE and psi, removing deletes an inner point and hides the freed slot, and moving
 * drags a point within limits and clears the shape's name.
 */
package Bririza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/** Jobs 4 to 6: adding, removing and moving points of the PE with the mouse. */
public class PotentialEditingTest {
  /** A pixel's width in x and height in PE, for the default plot. */
  private static final double DX = 0.01, DPE = 0.05;
  private Bririza_2 model;
  private PlottingPanel2D plot;

  @Before
  public void startWithTheWell() {
    model = Gui.start();
    plot = model._view.plottingPanelPE;
  }

  @After
  public void closeWindows() throws Exception {
    Gui.closeAll();
  }

  @Test
  public void clickInAddModeAddsAPoint() throws Exception {
    double[] psi = model.psi.clone();
    // x = 0 falls between the well's points at -0.5 (index 2) and 0.5 (index 3), so the new point
    // takes index 3 and the count goes from 6 to 7.
    Gui.click(plot, 0, 5);
    assertEquals(7, model.numOfPoints);
    assertEquals(0, model.pointX[3], DX);
    assertEquals(5, model.pointPE[3], DPE);
    assertTrue(model.pointVis[6]);
    assertTrue(model.lineVis[5]);
    assertEquals(0, ((double[]) model._view.lines.x)[3], DX);
    // accuracy / 2 is the grid's middle, x = 0, where the PE now equals the new point's 5.
    assertEquals(5, model.particlePE[model.accuracy / 2], DPE);
    assertFalse(Arrays.equals(psi, model.psi));
  }

  @Test
  public void clickNextToAPointOrOutsideTheRangesAddsNothing() throws Exception {
    // The first click is one pixel from the wall point at -0.5, the second lies above the top PE
    // of 10; neither adds a point.
    Gui.click(plot, -0.5 + DX, 5);
    Gui.click(plot, 0, 10.5);
    assertEquals(6, model.numOfPoints);
  }

  @Test
  public void clickInRemoveModeRemovesThePoint() throws Exception {
    Gui.edt(() -> model._view.radioRemove.doClick());
    assertFalse(model.opAdd);
    assertTrue(model.opRemove);
    // Removing the point at (0.5, 0), index 3, shifts the later ones down, so the end point at 1.5
    // moves to index 4.
    Gui.click(plot, 0.5, 0);
    assertEquals(5, model.numOfPoints);
    assertFalse(model.pointVis[5]);
    assertEquals(1.5, model.pointX[4], 1e-9);
    // Five points make four lines, so line slot 4 is hidden.
    assertFalse(model.lineVis[4]);
  }

  @Test
  public void theEndPointsAreNeverRemoved() throws Exception {
    Gui.edt(() -> model._view.radioRemove.doClick());
    Gui.click(plot, -1.5, 10);
    Gui.click(plot, 1.5, 10);
    assertEquals(6, model.numOfPoints);
  }

  @Test
  public void dragInMoveModeMovesThePoint() throws Exception {
    Gui.edt(() -> model._view.radioRemove.doClick());
    // Remove mode is chosen first so the test sees move mode switch both other flags off.
    Gui.edt(() -> model._view.radioMove.doClick());
    assertTrue(model.opMove && !model.opAdd && !model.opRemove);
    Gui.drag(plot, 0.5, 0, 0.2, 4);
    assertEquals(3, model.draggedPoint);
    assertEquals(6, model.numOfPoints);
    assertEquals(0.2, model.pointX[3], DX);
    assertEquals(4, model.pointPE[3], DPE);
    assertEquals(0.2, model.lineX[3], DX);
    assertEquals(" ", model.pEShape);
    assertEquals(" ", model._view.comboBoxShape.getSelectedItem());
  }

  @Test
  public void aDraggedPointStaysBetweenItsNeighboursAndTheLimits() throws Exception {
    Gui.edt(() -> model._view.radioMove.doClick());
    // Point 3 cannot pass its neighbour at x = 0.5 nor rise above PE 10, so it stays at (0.5, 10).
    Gui.drag(plot, 0.5, 0, 1.2, 10.8);
    assertEquals(0.5, model.pointX[3], 1e-9);
    assertEquals(10, model.pointPE[3], 1e-9);
    // The end point at 1.5 keeps its x when dragged and only its PE changes, to 3.
    Gui.drag(plot, 1.5, 10, 1.0, 3);
    assertEquals(1.5, model.pointX[5], 1e-9);
    assertEquals(3, model.pointPE[5], DPE);
  }
}
