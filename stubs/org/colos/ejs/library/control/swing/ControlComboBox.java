/*
 * Stand-in for the EJS library (stubs/): a combo box element. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import java.util.Arrays;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import org.colos.ejs.library.control.ControlElement;

/** Offers the ";"-separated "options"; a choice writes its text, then runs "action". */
public class ControlComboBox extends ControlElement {
  private final JComboBox<String> combo = new JComboBox<>();
  private String[] options = new String[0];

  public ControlComboBox() {
    combo.addActionListener(e -> {
      if (!refreshing) changed("variable", combo.getSelectedItem());
    });
  }

  @Override
  public Object getObject() {
    return combo;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "options":
        String[] given = value.toString().split(";");
        if (!Arrays.equals(given, options)) quietly(() -> combo.setModel(new DefaultComboBoxModel<>(options = given)));
        break;
      case "variable":
        quietly(() -> combo.setSelectedItem(value));
        break;
      case "editable":
        combo.setEditable(toBoolean(value));
        break;
      default:
        super.set(property, value);
    }
  }
}
