/*
 * Stand-in for the EJS library (stubs/): what a simulation needs of its view. Not the real
 * library.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  /** The element added under that name, or null. */
  ControlElement getElement(String name);

  /** Puts the view back to its initial configuration. */
  void reset();

  /** Copies the model's values into the view and redraws it. */
  void update();
}
