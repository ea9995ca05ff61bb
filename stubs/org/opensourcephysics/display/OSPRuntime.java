/*
 * Stand-in for the Open Source Physics library (stubs/): the runtime settings that the
 * program's main sets. Not the real library.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** Sets the Swing look and feel by class name, and whether it decorates frames and dialogs. */
  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeelClassName) {
    try {
      UIManager.setLookAndFeel(lookAndFeelClassName);
    } catch (Exception e) {
      System.err.println("Look and feel " + lookAndFeelClassName + " not set: " + e);
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
  }
}
