/*
 * Stand-in for the EJS library (stubs/): a single arrow or segment drawn in a plot. Not the
 * real library.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

/** One element, with the properties of an arrow set. */
public class ControlArrow extends ControlArrowSet {
  public ControlArrow() {
    super(new InteractiveArrow());
  }
}
