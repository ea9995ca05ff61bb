/*
 * Stand-in for the EJS library (stubs/): the control that joins a view's elements to a table
 * of variables and to the model, written from what BririzaView calls. Not the real library.
 */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;

/**
 * Keeps a table of variables that the view's subclass fills (propagateValues) and reads
 * (read(name)). An element's property bound to a variable follows it on every update(); a user's
 * change writes the table and runs the variable's listeners, then the element's actions.
 */
public class EjsControl {
  private final Simulation simulation;
  private final Map<String, Object> variables = Collections.synchronizedMap(new HashMap<>());
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private URL userCodebase;
  /** While false, user changes only write the table: no listener or action runs. */
  boolean updateSimulation = true;
  /** Windows marked waitForReset show only once this is true. */
  boolean resetDone;

  /** The interface name and the parent frame are not used: each window opens on its own. */
  public EjsControl(Simulation simulation, String interfaceName, Frame parentFrame) {
    this.simulation = simulation;
  }

  /** Makes the object callable in actions as "name.method()". */
  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** The table starts empty, so there is nothing more to prepare. */
  public void initialize() { }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) {
    userCodebase = codebase;
  }

  /** No menus are offered. */
  public void addElementsMenuEntries() { }

  /** Runs the action (a "method()" string) whenever the user changes the variable. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
  }

  /** Copies the model's values into the table; the view's subclass does it. */
  public void propagateValues() { }

  /** Passes the table's values to the model; the view's subclass does it. */
  public void read() { }

  public void read(String name) { }

  /** Copies the model's values into the table, then every element shows them. */
  public void update() {
    propagateValues();
    onEdt(() -> elements.values().forEach(ControlElement::update));
  }

  /** The elements' initial configuration is the subclass's; here the waiting windows show. */
  public void reset() {
    resetDone = true;
    onEdt(() -> {
      for (ControlElement element : elements.values())
        if (element.getObject() instanceof Window && element.property("visible") != null)
          element.setProperty("visible", element.property("visible"));
    });
  }

  /** Passes the variable to the model, then updates model and view if updates are on. */
  public void apply(String name) {
    read(name);
    if (updateSimulation) updateAfterModelAction();
  }

  public void updateAfterModelAction() {
    simulation.getModel().update();
    update();
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** Keeps the value in the table; arrays are copied, so the model's own stay untouched. */
  public void setValue(String name, Object value) {
    if (value instanceof double[]) value = ((double[]) value).clone();
    else if (value instanceof boolean[]) value = ((boolean[]) value).clone();
    variables.put(name, value);
  }

  public Value getValue(String name) {
    return new Value(variables.get(name));
  }

  public double getDouble(String name) {
    return ((Number) variables.get(name)).doubleValue();
  }

  public int getInt(String name) {
    return ((Number) variables.get(name)).intValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) variables.get(name);
  }

  public String getString(String name) {
    return (String) variables.get(name);
  }

  /** A variable's value, as getValue gives it. */
  public static class Value {
    private final Object object;

    Value(Object object) {
      this.object = object;
    }

    public Object getObject() {
      return object;
    }
  }

  /** What a property value binds to: "%x%" gives x, a variable's name gives itself; else null. */
  String bindingOf(String value) {
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%"))
      return value.substring(1, value.length() - 1);
    return variables.containsKey(value) ? value : null;
  }

  /** A binding's current value: the result of a "method()" call, or the variable's value. */
  Object evaluate(String binding) {
    return binding.contains("(") ? invoke(binding) : variables.get(binding);
  }

  /** Runs the listeners of a variable that the user changed. */
  void fire(String variable) {
    for (String action : listeners.getOrDefault(variable, List.of()))
      invoke(action);
  }

  /**
   * Calls "target.method()", "method()" or "method(\"text\")": on a target of addTarget, or with
   * no target on this control, then on the simulation.
   */
  Object invoke(String call) {
    int open = call.indexOf('(');
    String head = call.substring(0, open).trim();
    String argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
    int dot = head.lastIndexOf('.');
    String name = head.substring(dot + 1);
    Object[] candidates = dot < 0 ? new Object[] {this, simulation} : new Object[] {targets.get(head.substring(0, dot))};
    for (Object target : candidates) {
      try {
        Method method = argument.isEmpty() ? target.getClass().getMethod(name) : target.getClass().getMethod(name, String.class);
        method.setAccessible(true);
        return argument.isEmpty() ? method.invoke(target) : method.invoke(target, argument.substring(1, argument.length() - 1));
      } catch (NoSuchMethodException e) {
        // try the next candidate
      } catch (InvocationTargetException e) {
        throw unchecked(e);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(call, e);
      }
    }
    throw new IllegalArgumentException("No method for " + call);
  }

  /** Runs the code on the event thread, and waits for it. */
  public static void onEdt(Runnable code) {
    if (SwingUtilities.isEventDispatchThread()) {
      code.run();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(code);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    } catch (InvocationTargetException e) {
      throw unchecked(e);
    }
  }

  /** What the called code threw, as an unchecked exception. */
  private static RuntimeException unchecked(InvocationTargetException e) {
    return e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
  }
}
