/*
 * Stand-in for the EJS library (stubs/): a slider element. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Hashtable;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

/** A slider that writes its int variable; "ticks" is the tick spacing, labelled in "ticksFormat". */
public class ControlSlider extends ControlElement {
  private final JSlider slider = new JSlider();
  private String labelled = "";

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (!refreshing) changed("variable", slider.getValue());
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable":
        quietly(() -> slider.setValue(toInt(value)));
        break;
      case "minimum":
        quietly(() -> slider.setMinimum(toInt(value)));
        break;
      case "maximum":
        quietly(() -> slider.setMaximum(toInt(value)));
        break;
      case "ticks":
        slider.setMajorTickSpacing(toInt(value));
        slider.setPaintTicks(true);
        break;
      case "enabled":
        slider.setEnabled(toBoolean(value));
        break;
      default:
        super.set(property, value);
    }
    label();
  }

  /** Labels the ticks again when the range, the spacing or the format changed. */
  private void label() {
    String format = property("ticksFormat");
    int spacing = slider.getMajorTickSpacing();
    String key = slider.getMinimum() + "," + slider.getMaximum() + "," + spacing + "," + format;
    if (format == null || spacing <= 0 || key.equals(labelled)) return;
    labelled = key;
    DecimalFormat pattern = new DecimalFormat(format, DecimalFormatSymbols.getInstance(Locale.ROOT));
    Hashtable<Integer, JComponent> labels = new Hashtable<>();
    for (int i = slider.getMinimum(); i <= slider.getMaximum(); i += spacing)
      labels.put(i, new JLabel(pattern.format(i)));
    slider.setLabelTable(labels);
    slider.setPaintLabels(true);
  }
}
