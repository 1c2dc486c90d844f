// Stand-in of the EJS runtime for blockABF: a view's elements, its variables and the calls its properties name.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.colos.ejs.library.Simulation;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class EjsControl {
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  final Map<String, Object> values = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();

  public EjsControl(Simulation simulation, String name, Frame frame) { this.simulation = simulation; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void setValue(String name, Object value) { values.put(name, value); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  public String getString(String name) { return (String) values.get(name); }

  /** The action runs each time a user changes the variable. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(action);
  }

  /** Hands the variable's new value to the model. */
  public void apply(String variable) { read(variable); }

  public void read(String variable) {}

  public void propagateValues() {}

  /** The model's values to the variables, then every link and expression to its element. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.push();
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  /** Clears the traces. */
  public void initialize() {
    for (ControlElement element : elements.values())
      if (element.getObject() instanceof InteractiveTrace) ((InteractiveTrace) element.getObject()).clear();
  }

  public void reset() { initialize(); }

  /** User changes come only from Swing events, once the view is built: nothing to hold back. */
  public void setUpdateSimulation(boolean update) {}

  /** Nothing is loaded from a codebase here. */
  public void setUserCodebase(URL codebase) {}

  /** The elements have no menu here. */
  public void addElementsMenuEntries() {}

  void userChange(String variable, Object value) {
    values.put(variable, value);
    for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
  }

  /** Calls target.NAME() or NAME("arg"): a target added by addTarget, else this control or the simulation. */
  Object invoke(String call) {
    int open = call.indexOf('('), dot = call.lastIndexOf('.', open);
    String name = call.substring(dot + 1, open), argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] {argument.replace("\"", "")};
    Object[] candidates = dot >= 0 ? new Object[] {targets.get(call.substring(0, dot))} : new Object[] {this, simulation};
    for (Object target : candidates)
      for (Method method : target.getClass().getMethods())
        if (method.getName().equals(name) && method.getParameterCount() == arguments.length) {
          try {
            method.setAccessible(true);
            return method.invoke(target, arguments);
          } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(call, e);
          }
        }
    throw new IllegalArgumentException("no method for " + call);
  }
}
