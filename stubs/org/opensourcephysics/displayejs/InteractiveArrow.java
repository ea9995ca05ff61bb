/*
 * Stand-in for the Open Source Physics library (stubs/): one arrow or segment drawn in a
 * PlottingPanel2D. Not the real library.
 */
package org.opensourcephysics.displayejs;

/** An element set of one element. */
public class InteractiveArrow extends ElementSet {
  public InteractiveArrow() {
    count = 1;
  }
}
