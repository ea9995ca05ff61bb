/*
 * Stand-in for the EJS library (stubs/): a frame element. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JFrame;

/** A JFrame. With "exit" true, closing it runs "onExit" and ends the program. */
public class ControlFrame extends ControlWindow {
  public ControlFrame() {
    super(new JFrame());
  }

  @Override
  protected void closing() {
    if (!toBoolean(property("exit"))) {
      super.closing();
      return;
    }
    run(property("onExit"));
    System.exit(0);
  }
}
