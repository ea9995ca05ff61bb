/*
 * Stand-in for the EJS library (stubs/): a dialog element. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JDialog;

/** A JDialog of its own, not modal. */
public class ControlDialog extends ControlWindow {
  public ControlDialog() {
    super(new JDialog());
  }
}
