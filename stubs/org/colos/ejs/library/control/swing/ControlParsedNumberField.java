/*
 * Stand-in for the EJS library (stubs/): a number field element. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * Shows its variable in "format" (a DecimalFormat pattern). Enter sets the variable to the typed
 * number; text that is not a number is refused: the variable stays and the field turns red.
 */
public class ControlParsedNumberField extends ControlElement {
  private static final Color REFUSED = new Color(255, 190, 190);
  private static final DecimalFormatSymbols SYMBOLS = DecimalFormatSymbols.getInstance(Locale.ROOT);
  private final JTextField field = new JTextField();
  private final Color normal = field.getBackground();
  private DecimalFormat format = new DecimalFormat("0.###", SYMBOLS);
  private double number;

  public ControlParsedNumberField() {
    field.addActionListener(e -> entered());
  }

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable":
      case "value":
        number = toDouble(value);
        show();
        if (property.equals("value") && !refreshing) changed("variable", number);
        break;
      case "format":
        format = new DecimalFormat(value.toString(), SYMBOLS);
        show();
        break;
      default:
        super.set(property, value);
    }
  }

  private void show() {
    field.setText(format.format(number));
    field.setBackground(normal);
  }

  private void entered() {
    try {
      number = Double.parseDouble(field.getText().trim());
    } catch (NumberFormatException e) {
      field.setBackground(REFUSED);
      return;
    }
    field.setBackground(normal);
    changed("variable", number);
  }
}
