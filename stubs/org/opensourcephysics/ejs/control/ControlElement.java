package org.opensourcephysics.ejs.control;

import java.awt.Color;
import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for the runtime's view element: properties given as text, bound to variables, methods and actions.
public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  private final Map<String, String> properties = new LinkedHashMap<>();

  public abstract Object getObject();
  protected void apply(String property) {}
  protected void add(ControlElement child) {}
  public void initialize() {}

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if (property.equals("parent")) control.getElement(value).add(this);
    apply(property);
    return this;
  }

  public void update() {
    for (Map.Entry<String, String> property : properties.entrySet()) {
      String value = property.getValue();
      if (value.startsWith("%") || control.values.containsKey(value)) apply(property.getKey());
    }
  }

  protected Object get(String property) {
    String value = properties.get(property);
    if (value == null) return null;
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      String inner = value.substring(1, value.length() - 1);
      return inner.endsWith(")") ? control.call(inner) : control.values.get(inner);
    }
    return control.values.containsKey(value) ? control.values.get(value) : value.replace("\"", "");
  }

  protected double number(String property) {
    Object value = get(property);
    if (value instanceof Number) return ((Number) value).doubleValue();
    try {
      return Double.parseDouble((String) value);
    } catch (RuntimeException e) {
      return 0;
    }
  }

  protected boolean bool(String property) {
    Object value = get(property);
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean((String) value);
  }

  protected java.net.URL resource(String name) throws java.net.MalformedURLException { return EjsControl.resource(control.userCodebase, name); }

  protected boolean captured() { return name.equals(control.viewName); }

  protected String text(String property) { return String.valueOf(get(property)); }

  protected int[] pair(String property) {
    String[] parts = text(property).split(",");
    return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
  }

  protected static Color color(Object value) {
    if (value instanceof Color) return (Color) value;
    try {
      return (Color) Color.class.getField((String) value).get(null);
    } catch (ReflectiveOperationException e) {
      return Color.black;
    }
  }

  protected static java.awt.LayoutManager layout(String value) {
    if (!value.startsWith("grid:")) return new java.awt.BorderLayout();
    String[] grid = value.substring(5).split(",");
    return new java.awt.GridLayout(Integer.parseInt(grid[0]), Integer.parseInt(grid[1]), Integer.parseInt(grid[2]), Integer.parseInt(grid[3]));
  }

  protected void addTo(java.awt.Container container, ControlElement child) {
    String position = (String) child.get("position");
    container.add((java.awt.Component) child.getObject(), position == null ? null : position.substring(0, 1).toUpperCase() + position.substring(1));
    container.revalidate();
  }

  protected void write(String property, double value) {
    String variable = properties.get(property);
    if (control.values.containsKey(variable)) control.userChange(variable, value);
  }

  protected void act(String property) {
    control.call(properties.get(property));
    control.call(properties.get("_ejs_SecondAction_"));
  }
}
