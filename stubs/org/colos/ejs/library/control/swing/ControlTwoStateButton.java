/*
 * Stand-in for the EJS library (stubs/): a two-state button element. Not the real library.
 */
package org.colos.ejs.library.control.swing;

/** A button that toggles its boolean variable and shows textOn or textOff for its state. */
public class ControlTwoStateButton extends ControlButton {
  private boolean on;

  @Override
  protected void set(String property, Object value) {
    if (property.equals("variable")) on = toBoolean(value);
    else if (!property.equals("textOn") && !property.equals("textOff")) {
      super.set(property, value);
      return;
    }
    String text = property(on ? "textOn" : "textOff");
    if (text != null) button.setText(text);
  }

  @Override
  protected void clicked() {
    changed("variable", !on);
  }
}
