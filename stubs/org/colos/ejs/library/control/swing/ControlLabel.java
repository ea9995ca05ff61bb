/*
 * Stand-in for the EJS library (stubs/): a label element. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() {
    return label;
  }

  /** "alignment" is a SwingConstants name: CENTER, LEFT, RIGHT. */
  @Override
  protected void set(String property, Object value) {
    if (property.equals("text")) label.setText(value.toString());
    else if (property.equals("alignment")) {
      try {
        label.setHorizontalAlignment(SwingConstants.class.getField(value.toString()).getInt(null));
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("Unknown alignment " + value, e);
      }
    } else super.set(property, value);
  }
}
