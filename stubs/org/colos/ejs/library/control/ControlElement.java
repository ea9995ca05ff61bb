/*
 * Stand-in for the EJS library (stubs/): the base of every view element, written from what
 * BririzaView and BririzaSimulation call. Not the real library.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

/**
 * A property's value is a constant, or a binding: a variable of the control's table (its name,
 * or %name%) or a %target.method()% call, both read again at every update. Subclasses apply the
 * values to their object in set(); all of it runs on the event thread.
 */
public abstract class ControlElement {
  /** Properties whose values are actions or names, never bindings. */
  private static final Set<String> UNBOUND = Set.of("action", "dragaction", "onExit", "_ejs_SecondAction_", "parent", "position");
  protected EjsControl control;
  private final Map<String, String> given = new HashMap<>();
  private final Map<String, String> bound = new LinkedHashMap<>();
  /** True while the element shows a value of the table: no change is reported then. */
  protected boolean refreshing;

  public ControlElement setProperty(String property, String value) {
    EjsControl.onEdt(() -> {
      given.put(property, value);
      String binding = UNBOUND.contains(property) ? null : control.bindingOf(value);
      if (binding == null) {
        bound.remove(property);
        set(property, value);
      } else {
        bound.put(property, binding);
        quietly(() -> set(property, control.evaluate(binding)));
      }
    });
    return this;
  }

  /** The Swing or drawing object of this element. */
  public abstract Object getObject();

  /**
   * Applies a property: the value is the constant as given (a String) or the bound value. The
   * base handles the parent and the size, font and background of a Swing component.
   */
  protected void set(String property, Object value) {
    Object object = getObject();
    if (property.equals("parent")) control.getElement((String) value).addChild(this);
    else if (!(object instanceof JComponent)) return;
    else if (property.equals("size")) ((JComponent) object).setPreferredSize(dimension(value));
    else if (property.equals("font")) ((JComponent) object).setFont(font(value));
    else if (property.equals("background")) ((JComponent) object).setBackground(color(value));
  }

  /** Shows the current values of the bound properties. */
  protected void update() {
    quietly(() -> bound.forEach((property, binding) -> set(property, control.evaluate(binding))));
  }

  /** The property's value as last given to setProperty, or null. */
  protected String property(String name) {
    return given.get(name);
  }

  /** Runs code that changes the Swing object without reporting a user's change. */
  protected void quietly(Runnable code) {
    boolean was = refreshing;
    refreshing = true;
    try {
      code.run();
    } finally {
      refreshing = was;
    }
  }

  /** Where children go: this element's own container. */
  protected Container container() {
    return (Container) getObject();
  }

  /** Adds a child, at its position when this container has a border layout. */
  protected void addChild(ControlElement child) {
    Container container = container();
    String position = child.property("position");
    if (container.getLayout() instanceof BorderLayout)
      container.add((Component) child.getObject(), position == null ? BorderLayout.CENTER
          : Character.toUpperCase(position.charAt(0)) + position.substring(1).toLowerCase());
    else container.add((Component) child.getObject());
    container.revalidate();
  }

  /** The user's change of a property: writes its variable, then runs the actions. */
  protected void changed(String property, Object value) {
    write(property, value);
    userAction("action");
  }

  /** Writes the variable bound to the property and runs that variable's listeners. */
  protected void write(String property, Object value) {
    String variable = bound.get(property);
    if (variable == null || variable.contains("(")) return;
    control.setValue(variable, value);
    if (control.updateSimulation) control.fire(variable);
  }

  /** Writes one entry of the array bound to the property. */
  protected void writeEntry(String property, int index, double value) {
    double[] values = ((double[]) control.getValue(bound.get(property)).getObject()).clone();
    values[index] = value;
    write(property, values);
  }

  /** Runs the named action, then the second action. */
  protected void userAction(String action) {
    if (!control.updateSimulation) return;
    run(property(action));
    run(property("_ejs_SecondAction_"));
  }

  /** Runs an action string, if there is one. */
  protected void run(String action) {
    if (action != null) control.invoke(action);
  }

  /** True once the view has been reset. */
  protected boolean resetDone() {
    return control.resetDone;
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static int toInt(Object value) {
    return (int) Math.round(toDouble(value));
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : "true".equalsIgnoreCase(String.valueOf(value).trim());
  }

  /** Integers separated by commas: "150,100". */
  protected static int[] numbers(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++)
      numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  protected static Dimension dimension(Object value) {
    int[] size = numbers(value);
    return new Dimension(size[0], size[1]);
  }

  /** A colour by name ("BLACK", "green") or as "r,g,b" or "r,g,b,a". */
  protected static Color color(Object value) {
    String text = value.toString().trim();
    if (!Character.isDigit(text.charAt(0))) {
      try {
        return (Color) Color.class.getField(text.toUpperCase()).get(null);
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("Unknown colour " + text, e);
      }
    }
    int[] rgba = numbers(text);
    return new Color(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 255);
  }

  /** A font as "Name,STYLE,size", STYLE being PLAIN, BOLD, ITALIC or BOLD_ITALIC. */
  protected static Font font(Object value) {
    String[] parts = value.toString().split(",");
    String style = parts[1].trim().toUpperCase();
    int code = (style.contains("BOLD") ? Font.BOLD : 0) | (style.contains("ITALIC") ? Font.ITALIC : 0);
    return new Font(parts[0].trim(), code, Integer.parseInt(parts[2].trim()));
  }
}
