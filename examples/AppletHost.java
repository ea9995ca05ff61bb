/*
 * A short example host for BririzaApplet. No browser or applet viewer runs applets any more, so
 * this does the host's part: it puts the applet into a frame, gives it a stub whose code base is
 * the current folder, calls init() and start(), and stop() when the frame is closed.
 * After the build, run:  java -cp target/bririza.jar examples/AppletHost.java
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import Bririza.BririzaApplet;

@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws Exception {
    URL here = new File(".").toURI().toURL();
    Frame frame = new Frame("Bririza applet");
    BririzaApplet applet = new BririzaApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return here; }
      public URL getCodeBase() { return here; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    applet.setPreferredSize(new Dimension(668, 370));
    frame.add(applet);
    applet.init();
    applet.start();
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        applet.stop();
        frame.dispose();
      }
    });
    frame.pack();
    frame.setLocation(300, 400);
    frame.setVisible(true);
  }
}
