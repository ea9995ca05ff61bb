/*
 * Stand-in for the EJS library (stubs/): a radio button element. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.DefaultButtonModel;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

/** Radio buttons with one parent form one group; each writes its own boolean. */
public class ControlRadioButton extends ControlCheckBox {
  private boolean settling;

  public ControlRadioButton() {
    super(new JRadioButton());
    button.putClientProperty(ControlRadioButton.class, this);
  }

  @Override
  protected void set(String property, Object value) {
    if (settling && property.equals("variable")) return;
    super.set(property, value);
    if (property.equals("parent")) {
      JComponent parent = (JComponent) button.getParent();
      ButtonGroup group = (ButtonGroup) parent.getClientProperty(ButtonGroup.class);
      if (group == null) parent.putClientProperty(ButtonGroup.class, group = new ButtonGroup());
      group.add(button);
    }
  }

  /**
   * Every button of the group reports its own state. Until all have, no update shows them a
   * variable the model has not read yet.
   */
  @Override
  protected void clicked() {
    ButtonGroup group = ((DefaultButtonModel) button.getModel()).getGroup();
    List<ControlRadioButton> members = new ArrayList<>();
    for (AbstractButton member : Collections.list(group.getElements()))
      members.add((ControlRadioButton) member.getClientProperty(ControlRadioButton.class));
    members.forEach(member -> member.settling = true);
    try {
      for (ControlRadioButton member : members)
        member.changed("variable", member.button.isSelected());
    } finally {
      members.forEach(member -> member.settling = false);
    }
  }
}
