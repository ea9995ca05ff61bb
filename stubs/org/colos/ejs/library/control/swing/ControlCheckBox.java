/*
 * Stand-in for the EJS library (stubs/): a check box element. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

import org.colos.ejs.library.control.ControlElement;

/** A check box bound to a boolean; setting "selected" counts as the user's change. */
public class ControlCheckBox extends ControlElement {
  protected final JToggleButton button;

  public ControlCheckBox() {
    this(new JCheckBox());
  }

  protected ControlCheckBox(JToggleButton button) {
    this.button = button;
    button.addActionListener(e -> clicked());
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable":
        button.setSelected(toBoolean(value));
        break;
      case "selected":
        button.setSelected(toBoolean(value));
        if (!refreshing) changed("variable", button.isSelected());
        break;
      case "text":
        button.setText(value.toString());
        break;
      default:
        super.set(property, value);
    }
  }

  protected void clicked() {
    changed("variable", button.isSelected());
  }
}
