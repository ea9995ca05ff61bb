/*
 * Stand-in for the EJS library (stubs/): the applet base class, written from what
 * BririzaApplet and BririzaSimulation call. Not the real library.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings({"serial", "removal"})
public class LauncherApplet extends javax.swing.JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The nearest Frame that holds this applet, or null. */
  public Frame getParentFrame() {
    for (Container c = getParent(); c != null; c = c.getParent())
      if (c instanceof Frame) return (Frame) c;
    return null;
  }

  /** Moves the content of the view's window of that name into this applet; the window stays hidden. */
  public void captureWindow(AbstractModel model, String name) {
    ((ControlWindow) model.getView().getElement(name)).captureInto(this);
  }
}
