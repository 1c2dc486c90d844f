// Stand-in of the EJS runtime for blockABF: the base of every element of a view, with its properties.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.swing.BoxLayout;
import javax.swing.RootPaneContainer;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionon", "actionoff", "dragaction", "onExit", "_ejs_SecondAction_");
  EjsControl control;
  private final Map<String, String> links = new LinkedHashMap<>(); // property -> variable or NAME() expression
  private final Map<String, String> actions = new HashMap<>();
  private String position;
  /** True while a value comes from the view's side: the element must not take it for a user change. */
  protected boolean pushing;

  public abstract Object getObject();

  /** Gives a property its value in the element. */
  protected abstract void set(String property, Object value);

  /** %name% or a known variable links the property; %target.NAME()% is evaluated on each update; else a constant. */
  public ControlElement setProperty(String property, String value) {
    boolean marked = value.length() > 1 && value.startsWith("%") && value.endsWith("%");
    links.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if ("parent".equals(property)) control.getElement(value).addChild(this);
    else if ("position".equals(property)) position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
    else if (marked) links.put(property, value.substring(1, value.length() - 1));
    else if (control.values.containsKey(value)) links.put(property, value);
    else apply(property, value);
    return this;
  }

  /** Pushes the linked variables and expressions to the element. */
  void push() {
    for (Map.Entry<String, String> link : links.entrySet()) {
      String reference = link.getValue();
      apply(link.getKey(), reference.contains("(") ? control.invoke(reference) : control.values.get(reference));
    }
    updated();
  }

  /** After each update. */
  protected void updated() {}

  private void apply(String property, Object value) {
    pushing = true;
    try {
      set(property, value);
    } finally {
      pushing = false;
    }
  }

  protected void addChild(ControlElement child) {
    Object object = getObject();
    Container container = object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
    container.add((Component) child.getObject(), child.position);
    container.revalidate();
  }

  /** A user's change: the variable linked to the property takes the value, then its listeners run. */
  protected void write(String property, Object value) {
    String variable = links.get(property);
    if (variable != null && !variable.contains("(")) control.userChange(variable, value);
  }

  /** After a user's change: the element's own action, then its second action. */
  protected void act(String property) {
    run(property);
    run("_ejs_SecondAction_");
  }

  protected void run(String property) {
    String call = actions.get(property);
    if (call != null) control.invoke(call);
  }

  protected static double d(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean b(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static String s(Object value) { return String.valueOf(value).replace("\"", ""); }

  /** "a,b,..." as integers. */
  protected static int[] ints(Object value) {
    String[] parts = s(value).split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** A color by the name of its java.awt.Color constant. */
  protected static Color color(Object value) {
    try {
      return (Color) Color.class.getField(s(value)).get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("no color " + value, e);
    }
  }

  /** vbox, hbox, border or grid:rows,cols,hgap,vgap. */
  protected static LayoutManager layout(Container container, String spec) {
    if (spec.startsWith("grid:")) {
      int[] grid = ints(spec.substring(5));
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    if ("border".equals(spec)) return new BorderLayout();
    return new BoxLayout(container, "vbox".equals(spec) ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS);
  }
}
