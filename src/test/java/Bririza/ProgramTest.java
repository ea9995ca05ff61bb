/*
 * Starts the standalone program as main does, one fresh model per test, and drives its windows on
 * the event thread. The tests check the start-up state and drawing, the start options for look and
 * feel and decoration, the shape combo box, the energy and step buttons and fields, the graph
 * settings dialog, the curve and arrow switches, and the exit path. Painted colours are probed
 * with Gui.paints on an offscreen image, so checks of colour use loose channel ranges, not exact
 * values.
 */
package Bririza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;

/** Jobs 1 to 3 and 7 to 13: the standalone program, as Bririza_2.main starts it. */
public class ProgramTest {
  private static final double EPS = 1e-9;

  @After
  public void closeWindows() throws Exception {
    Gui.closeAll();
  }

  @Test
  public void startOpensBothWindowsWithTheWellAndTheWavefunction() throws Exception {
    Bririza_2 model = Gui.start();
    BririzaView view = model._view;
    assertTrue(view.frameMain.isVisible());
    assertEquals(Gui.MAIN_TITLE, ((JFrame) view.frameMain).getTitle());
    assertTrue(view.dialogPE.isVisible());
    assertEquals("Potenciálna energia", view.dialogPE.getTitle());
    assertEquals(model.PE_WELL, view.comboBoxShape.getSelectedItem());
    assertEquals(6, model.numOfPoints);
    // The plot's top is maxPE times 1.1: 10 gives 11, as 20 gives 22 below.
    assertEquals(11, view.plottingPanelPE.maximumY, EPS);
    assertTrue(model.showLine && model.showArrows);
    assertTrue(view.checkLine.isSelected() && view.checkArrows.isSelected());
    // By default the first 50 of the MAX_ARROWS arrows are visible, the rest hidden.
    for (int i = 0; i < model.MAX_ARROWS; i++)
      assertEquals(i < 50, model.arrowVis[i]);
    // the black line over the left wall's top, the red energy line at E = 0
    assertTrue(Gui.paints(view.plottingPanelPE, -1, 10, c -> c.getRed() < 90 && c.getGreen() < 90 && c.getBlue() < 90));
    assertTrue(Gui.paints(view.plottingPanelPE, 0, 0, c -> c.getRed() > 100 && c.getGreen() < 60));
    // an arrow of the wavefunction, halfway up
    int i = 25;
    // Arrow 25 lies in the middle of the well where psi is large, and its colour is probed halfway
    // up so the pixel falls on the arrow.
    assertTrue(model.arrowSPsi[i] > 0.2);
    assertTrue(Gui.paints(view.plottingPanelWavefunction, model.arrowX[i], model.arrowSPsi[i] / 2, c -> c.getBlue() > c.getRed() + 60));
    // the curve's first segment rises from psi[0] to psi[1] like the others
    assertTrue(model.psi[1] > model.psi[0]);
    // segmentSPsi[0] is exactly the rise psi[1] - psi[0], as for the later segments.
    assertEquals(model.psi[1] - model.psi[0], model.segmentSPsi[0], 0);
  }

  @Test
  @SuppressWarnings("removal")
  public void startOptionsSetTheLookAndFeelAndTheDecoration() throws Exception {
    try {
      Bririza_2.main(new String[] {"-_lookAndFeel", "javax.swing.plaf.nimbus.NimbusLookAndFeel", "-_doNotDecorateWindows"});
      assertEquals("javax.swing.plaf.nimbus.NimbusLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      // With -_doNotDecorateWindows the frame keeps the platform's own border.
      assertFalse(((JFrame) Gui.visibleFrame(Gui.MAIN_TITLE)).isUndecorated());
      // Closing the first run's windows lets visibleFrame find the second run's frame, not the
      // first.
      Gui.closeAll();
      Bririza_2.main(new String[] {"-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel", "-_decorateWindows"});
      JFrame frame = (JFrame) Gui.visibleFrame(Gui.MAIN_TITLE);
      // Look-and-feel decoration makes the frame undecorated for the platform and has its root
      // pane paint a FRAME style border.
      assertTrue(frame.isUndecorated());
      assertEquals(JRootPane.FRAME, frame.getRootPane().getWindowDecorationStyle());
    } finally {
      // These defaults are static and outlive the test, so they are turned off whatever its
      // outcome.
      JFrame.setDefaultLookAndFeelDecorated(false);
      JDialog.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  public void shapeRebuildsPointsLinesPeAndWavefunction() throws Exception {
    Bririza_2 model = Gui.start();
    double[] psi = model.psi.clone();
    Gui.edt(() -> model._view.comboBoxShape.setSelectedItem(model.PE_PEAK));
    assertEquals(model.PE_PEAK, model.pEShape);
    // The peak's six points lie 0.6 apart from -1.5 to 1.5.
    assertArrayEquals(new double[] {-1.5, -0.9, -0.3, 0.3, 0.9, 1.5}, java.util.Arrays.copyOf(model.pointX, 6), EPS);
    assertEquals(-0.9, model.lineX[1], EPS);
    assertEquals(10, model.lineSPE[1], EPS);
    assertEquals(0, model.particlePE[200], EPS);
    assertFalse(java.util.Arrays.equals(psi, model.psi));
    Gui.edt(() -> model._view.comboBoxShape.setSelectedItem(model.PE_COULOMB1));
    assertEquals(50, model.numOfPoints);
    // 50 points make 49 lines, the last at index 48.
    assertTrue(model.lineVis[48]);
  }

  @Test
  public void plusAndMinusChangeTheEnergy() throws Exception {
    Bririza_2 model = Gui.start();
    double[] psi = model.psi.clone();
    Gui.edt(() -> model._view.buttonEPlus.doClick());
    Gui.edt(() -> model._view.buttonEPlus.doClick());
    // Two presses with the default step 0.1 give 0.2, and the field shows it with twelve decimals.
    assertEquals(0.2, model.particleE, EPS);
    assertEquals("0.200000000000", model._view.fieldEnergy.getText());
    assertEquals(0.2, ((Number) model._view.energyLevel.y).doubleValue(), EPS);
    assertFalse(java.util.Arrays.equals(psi, model.psi));
    Gui.edt(() -> model._view.buttonEMinus.doClick());
    assertEquals(0.1, model.particleE, EPS);
  }

  @Test
  public void stepButtonsMultiplyAndDivideTheStepByTen() throws Exception {
    Bririza_2 model = Gui.start();
    Gui.edt(() -> model._view.buttonESPlus.doClick());
    // E-step + multiplies 0.1 by ten to 1, then two presses of E-step - give 0.01, which the next
    // E+ adds; the field shows the step in exponent form.
    assertEquals(1, model.EStep, EPS);
    assertEquals("1.0E0", model._view.fieldEnergyStep.getText());
    Gui.edt(() -> model._view.buttonESMinus.doClick());
    Gui.edt(() -> model._view.buttonESMinus.doClick());
    assertEquals(0.01, model.EStep, EPS);
    assertEquals("1.0E-2", model._view.fieldEnergyStep.getText());
    Gui.edt(() -> model._view.buttonEPlus.doClick());
    assertEquals(0.01, model.particleE, EPS);
  }

  @Test
  public void typedNumbersAreSetAndOtherTextIsRefused() throws Exception {
    Bririza_2 model = Gui.start();
    Gui.type(model._view.fieldEnergy, "2.5");
    assertEquals(2.5, model.particleE, EPS);
    assertEquals("2.500000000000", model._view.fieldEnergy.getText());
    java.awt.Color normal = model._view.fieldEnergy.getBackground();
    // Text that is no number leaves the energy as it was and changes the field's background
    // instead.
    Gui.type(model._view.fieldEnergy, "abc");
    assertEquals(2.5, model.particleE, EPS);
    assertNotEquals(normal, model._view.fieldEnergy.getBackground());
    Gui.type(model._view.fieldEnergyStep, "0.5");
    assertEquals(0.5, model.EStep, EPS);
  }

  @Test
  public void zeroPutsTheEnergyBack() throws Exception {
    Bririza_2 model = Gui.start();
    Gui.type(model._view.fieldEnergy, "3");
    Gui.edt(() -> model._view.buttonZero.doClick());
    assertEquals(0, model.particleE, 0);
    assertEquals("0.000000000000", model._view.fieldEnergy.getText());
  }

  @Test
  public void graphSettingsChangeTheRangesAndTheGrid() throws Exception {
    Bririza_2 model = Gui.start();
    BririzaView view = model._view;
    assertFalse(view.dialogPEGraphSettings.isVisible());
    Gui.edt(() -> view.pEGraphSettings.doClick());
    assertTrue(model.pEGraphSettingsVis);
    assertTrue(view.dialogPEGraphSettings.isVisible());
    Gui.type(view.fieldMaxPE, "20");
    assertEquals(20, model.maxPE, EPS);
    assertEquals(22, view.plottingPanelPE.maximumY, EPS);
    // a smaller range than the points span
    Gui.type(view.fieldMaxX, "1");
    assertEquals(1, model.maxX, EPS);
    assertEquals(1, model.x[model.accuracy], EPS);
    assertEquals(1, view.plottingPanelPE.maximumX, EPS);
    assertEquals(1, view.plottingPanelWavefunction.maximumX, EPS);
    Gui.edt(() -> view.pEGraphSettings.doClick());
    assertFalse(view.dialogPEGraphSettings.isVisible());
    // closed by the user, the dialog turns the setting off too
    Gui.edt(() -> view.pEGraphSettings.doClick());
    // A closing event sent to the dialog stands for the user's close, which must clear the flag as
    // well as hide it.
    Gui.edt(() -> view.dialogPEGraphSettings.dispatchEvent(new WindowEvent(view.dialogPEGraphSettings, WindowEvent.WINDOW_CLOSING)));
    assertFalse(model.pEGraphSettingsVis);
    assertFalse(view.dialogPEGraphSettings.isVisible());
  }

  @Test
  public void graphStyleShowsAndHidesCurveAndArrows() throws Exception {
    Bririza_2 model = Gui.start();
    BririzaView view = model._view;
    Gui.edt(() -> view.checkLine.doClick());
    assertFalse(model.showLine);
    assertEquals(Boolean.FALSE, view.wavefunctionGraph.visible);
    Gui.edt(() -> view.checkArrows.doClick());
    assertFalse(model.showArrows);
    assertFalse(model.arrowVis[0]);
    // The number slider is disabled only while the arrows are hidden.
    assertFalse(view.sliderNumOfArrows.isEnabled());
    Gui.edt(() -> view.checkArrows.doClick());
    assertTrue(view.sliderNumOfArrows.isEnabled());
    Gui.edt(() -> view.sliderNumOfArrows.setValue(20));
    assertEquals(20, model.numOfArrows);
    assertTrue(model.arrowVis[19]);
    assertFalse(model.arrowVis[20]);
    // With 20 arrows, arrow 1 lies on grid index 50.
    assertEquals(model.x[50], model.arrowX[1], EPS);
  }

  @Test
  @SuppressWarnings("removal")
  public void closingTheMainWindowRunsOnExitAndEndsTheProgram() throws Exception {
    Bririza_2 model = Gui.start();
    JFrame frame = (JFrame) model._view.frameMain;
    // An array holds the exit code because the anonymous manager can only capture effectively
    // final locals.
    int[] status = {-1};
    SecurityManager previous = System.getSecurityManager();
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission permission) { }

      @Override
      public void checkExit(int code) {
        status[0] = code;
        // Throwing stops System.exit; invokeAndWait hands the exception back wrapped in an
        // InvocationTargetException.
        throw new SecurityException("the test keeps the program");
      }
    });
    try {
      Gui.edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      // Reaching here means closing the window never tried to exit.
      fail("System.exit was not called");
    } catch (InvocationTargetException e) {
      assertTrue(e.getCause() instanceof SecurityException);
    } finally {
      // The previous manager goes back whatever happened, so later tests can exit normally.
      System.setSecurityManager(previous);
    }
    // Exit status 0, a cleared psi and disposed windows show the program's exit work ran before it
    // tried to exit.
    assertEquals(0, status[0]);
    assertNull(model.psi);
    assertFalse(frame.isDisplayable());
    assertFalse(model._view.dialogPE.isDisplayable());
  }
}
