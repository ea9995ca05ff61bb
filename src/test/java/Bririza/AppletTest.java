/*
 * Runs the applet as a browser would: a stub whose code base and document base are the current
 * folder, the applet added to a host frame on the event thread, then init() and start() in that
 * order. The test reaches through the applet's model and view to check that the plots sit inside
 * the applet, that the main frame stays hidden while the PE dialog shows, that reset puts the
 * energy back, and that stop() disposes the dialog and clears the wavefunction.
 */
package Bririza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.io.File;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/** Job 14: the applet, in a host that does what examples/AppletHost.java does. */
@SuppressWarnings("removal")
public class AppletTest {
  @After
  public void closeWindows() throws Exception {
    // Disposing every window after each test keeps frames and dialogs of one test out of the next.
    Gui.closeAll();
  }

  @Test
  public void appletRunsTheModelInsideTheHostFrame() throws Exception {
    URL here = new File(".").toURI().toURL();
    Frame host = new Frame("host");
    BririzaApplet applet = new BririzaApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return here; }
      public URL getCodeBase() { return here; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    Gui.edt(() -> host.add(applet));
    applet.init();
    applet.start();
    Bririza_2 model = (Bririza_2) applet._model;
    BririzaView view = model._view;
    assertTrue(SwingUtilities.isDescendingFrom(view.plottingPanelWavefunction, applet));
    assertTrue(SwingUtilities.isDescendingFrom(view.buttonEPlus, applet));
    assertFalse(view.frameMain.isVisible());
    assertTrue(view.dialogPE.isVisible());
    // One press with the default step moves the energy from 0 to 0.1, which _reset() must then
    // undo.
    Gui.edt(() -> view.buttonEPlus.doClick());
    assertEquals(0.1, model.particleE, 1e-9);
    applet._reset();
    assertEquals(0, model.particleE, 0);
    assertEquals("0.000000000000", view.fieldEnergy.getText());
    assertFalse(view.frameMain.isVisible());
    applet.stop();
    assertFalse(view.dialogPE.isDisplayable());
    assertNull(model.psi);
  }
}
