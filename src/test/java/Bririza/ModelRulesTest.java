/*
 * Checks the model's rules on one model shared by the whole class: the points each PE shape
 * places, the PE tabulated on the x grid, and the shooting integration of psi. Because the model
 * is shared, each test that changes points or energy puts the well or zero energy back at its end.
 */
package Bririza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the jobs rest on: the shapes, the tabulated PE and the shooting integration. */
public class ModelRulesTest {
  private static final double EPS = 1e-9;
  private static Bririza_2 model;

  @BeforeClass
  public static void start() {
    model = Gui.start();
  }

  @AfterClass
  public static void closeWindows() throws Exception {
    Gui.closeAll();
  }

  @Test
  public void theFourShapesPlaceTheirPoints() {
    model.createPEShape(model.PE_PEAK);
    assertArrayEquals(new double[] {10, 0, 10, 10, 0, 10}, Arrays.copyOf(model.pointPE, 6), EPS);
    model.createPEShape(model.PE_COULOMB1);
    assertEquals(50, model.numOfPoints);
    assertEquals(10, model.pointPE[0], EPS);
    assertEquals(10, model.pointPE[49], EPS);
    assertEquals(0, model.pointPE[24], EPS);
    // Coulomb1 is symmetric: index 10 mirrors index 39 because 10 + 39 = 49, the last of its 50
    // points.
    assertEquals(model.pointPE[10], model.pointPE[39], EPS);
    model.createPEShape(model.PE_COULOMB2);
    assertEquals(0.2, model.pointPE[0], EPS);
    assertEquals(10, model.pointPE[25], EPS);
    model.createPEShape(model.PE_WELL);
    assertEquals(6, model.numOfPoints);
    assertArrayEquals(new double[] {-1.5, -0.5, -0.5, 0.5, 0.5, 1.5}, Arrays.copyOf(model.pointX, 6), EPS);
    assertArrayEquals(new double[] {10, 10, 0, 0, 10, 10}, Arrays.copyOf(model.pointPE, 6), EPS);
    assertTrue(model.pointVis[5]);
    // Only the first numOfPoints entries are visible; index 6 is one past the well's six points.
    assertFalse(model.pointVis[6]);
  }

  @Test
  public void tabulatedPeFollowsTheLinesAndStaysOnTheGrid() {
    model.createPEShape(model.PE_WELL);
    model.update();
    for (int i = 0; i <= model.accuracy; i++)
      if (Math.abs(Math.abs(model.x[i]) - 0.5) > 0.01)
        assertEquals("at x = " + model.x[i], Math.abs(model.x[i]) < 0.5 ? 0 : 10, model.particlePE[i], EPS);
    // an end point past maxX, as while it is dragged
    model.pointX[5] = 2.5;
    model.pointPE[5] = 0;
    model.tabulatePE();
    // The last line now runs from (1.5, 10) to (2.5, 0), so the asserted 5 is its value halfway,
    // at x = 2, which shows tabulation follows a line past the grid's end.
    assertEquals(5, model.particlePE[model.accuracy], 0.02);
    model.createPEShape(model.PE_WELL);
  }

  @Test
  public void shootingChangesSignAcrossTheGroundState() {
    model.createPEShape(model.PE_WELL);
    double[] edge = new double[3];
    double[] energies = {0.2, 0.25, 0.4};
    for (int k = 0; k < energies.length; k++) {
      model.particleE = energies[k];
      model.update();
      edge[k] = model.psi[model.accuracy];
      assertEquals(0, model.psi[0], 0);
      // Each integration starts psi at 0 and scales it so its largest value in the left half is
      // exactly 1.
      assertEquals(1, Arrays.stream(model.psi, 0, model.accuracy / 2).max().getAsDouble(), EPS);
    }
    assertTrue(edge[0] * edge[1] > 0);
    // The sign of psi at the right end is the same for 0.2 and 0.25 but flips by 0.4, so the
    // ground state lies between 0.25 and 0.4.
    assertTrue(edge[1] * edge[2] < 0);
    model.particleE = 0;
    model.update();
  }
}
