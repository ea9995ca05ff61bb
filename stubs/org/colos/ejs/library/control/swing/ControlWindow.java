/*
 * Stand-in for the EJS library (stubs/): what frames and dialogs share. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window shows as its "visible" says, but one marked "waitForReset" only after the view's first
 * reset, and one captured by an applet never.
 */
public abstract class ControlWindow extends ControlElement {
  protected final Window window;
  private boolean captured;

  protected ControlWindow(Window window) {
    this.window = window;
    window.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        closing();
      }
    });
  }

  @Override
  public Object getObject() {
    return window;
  }

  @Override
  protected Container container() {
    return ((RootPaneContainer) window).getContentPane();
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title":
        if (window instanceof Frame) ((Frame) window).setTitle(value.toString());
        else ((Dialog) window).setTitle(value.toString());
        break;
      case "layout":
        container().setLayout(ControlPanel.layout(value.toString(), container()));
        break;
      case "location":
        int[] xy = numbers(value);
        window.setLocation(xy[0], xy[1]);
        break;
      case "size":
        window.setSize(dimension(value));
        break;
      case "visible":
        boolean show = toBoolean(value) && !captured && (resetDone() || !toBoolean(property("waitForReset")));
        if (show != window.isVisible()) window.setVisible(show);
        break;
      default:
        super.set(property, value);
    }
  }

  /** The user closed the window: it hides, and a bound "visible" turns false. */
  protected void closing() {
    window.setVisible(false);
    changed("visible", false);
  }

  /** Moves this window's content into the applet's; the window stays hidden from now on. */
  public void captureInto(RootPaneContainer applet) {
    captured = true;
    applet.setContentPane(container());
    ((RootPaneContainer) window).setContentPane(new JPanel());
    window.setVisible(false);
  }
}
