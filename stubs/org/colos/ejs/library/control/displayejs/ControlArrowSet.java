/*
 * Stand-in for the EJS library (stubs/): a set of arrows or segments drawn in a plot. Not the
 * real library.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;

/**
 * Element i goes from (x, y) to (x + sizex, y + sizey); each of those, and "visible", is an array
 * (one value an element) or one value for all.
 */
public class ControlArrowSet extends ControlElement {
  protected final ElementSet set;

  public ControlArrowSet() {
    this(new ElementSet());
  }

  protected ControlArrowSet(ElementSet set) {
    this.set = set;
  }

  @Override
  public Object getObject() {
    return set;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "elementnumber": set.count = toInt(value); break;
      case "x": set.x = values(value); break;
      case "y": set.y = values(value); break;
      case "sizex": set.sizeX = values(value); break;
      case "sizey": set.sizeY = values(value); break;
      case "visible": set.visible = value instanceof String ? Boolean.valueOf(toBoolean(value)) : value; break;
      case "style": set.style = value.toString(); break;
      case "color": set.color = color(value); break;
      default: super.set(property, value);
    }
  }

  /** An array stays; a constant becomes its number. */
  private static Object values(Object value) {
    return value instanceof String ? Double.valueOf(toDouble(value)) : value;
  }
}
