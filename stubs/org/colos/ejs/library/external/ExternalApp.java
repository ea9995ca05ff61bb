/*
 * Stand-in for the EJS library (stubs/): an external application link. This program connects
 * to none, so there is nothing for it to do. Not the real library.
 */
package org.colos.ejs.library.external;

public class ExternalApp {
  /** No external application holds initial conditions: nothing to reset. */
  public void resetIC() { }
}
