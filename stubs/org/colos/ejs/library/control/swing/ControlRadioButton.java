/*
 * Stand-in for the EJS library (stubs/): a radio button element. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import java.util.Collections;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

/** Radio buttons with one parent form one group; each writes its own boolean. */
public class ControlRadioButton extends ControlCheckBox {
  public ControlRadioButton() {
    super(new JRadioButton());
    button.putClientProperty(ControlRadioButton.class, this);
  }

  @Override
  protected void set(String property, Object value) {
    super.set(property, value);
    if (property.equals("parent")) {
      JComponent parent = (JComponent) button.getParent();
      ButtonGroup group = (ButtonGroup) parent.getClientProperty(ButtonGroup.class);
      if (group == null) parent.putClientProperty(ButtonGroup.class, group = new ButtonGroup());
      group.add(button);
    }
  }

  /** The buttons turned off write first, so no update in between turns them on again. */
  @Override
  protected void clicked() {
    ButtonGroup group = (ButtonGroup) ((JComponent) button.getParent()).getClientProperty(ButtonGroup.class);
    for (AbstractButton other : Collections.list(group.getElements()))
      if (other != button) ((ControlRadioButton) other.getClientProperty(ControlRadioButton.class)).clickedInGroup();
    super.clicked();
  }

  private void clickedInGroup() {
    super.clicked();
  }
}
