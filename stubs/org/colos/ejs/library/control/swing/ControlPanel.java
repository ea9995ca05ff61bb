/*
 * Stand-in for the EJS library (stubs/): a panel element. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** A JPanel with a layout and, with borderType TITLED, a titled border. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(layout(value.toString(), panel));
    else if (property.equals("borderType") || property.equals("borderTitle")) {
      if ("TITLED".equals(property("borderType")))
        panel.setBorder(BorderFactory.createTitledBorder(java.util.Objects.toString(property("borderTitle"), "")));
    } else super.set(property, value);
  }

  /** "border", "BORDER:h,v", "GRID:rows,cols,h,v" or "VBOX". */
  static LayoutManager layout(String spec, Container target) {
    String[] parts = spec.split(":");
    int[] gaps = parts.length > 1 ? numbers(parts[1]) : new int[0];
    switch (parts[0].toUpperCase()) {
      case "BORDER":
        return gaps.length == 2 ? new BorderLayout(gaps[0], gaps[1]) : new BorderLayout();
      case "GRID":
        return new GridLayout(gaps[0], gaps[1], gaps[2], gaps[3]);
      case "VBOX":
        return new BoxLayout(target, BoxLayout.Y_AXIS);
      default:
        throw new IllegalArgumentException("Unknown layout " + spec);
    }
  }
}
