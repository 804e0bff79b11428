package org.opensourcephysics.ejs.control;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.opensourcephysics.ejs.Simulation;

// Stand-in for the runtime's view control: named variables and elements, listeners and actions called by reflection.
public class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(\\w*)\")?\\)");
  final Map<String, Object> values = new HashMap<>();
  final String viewName;
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;
  URL userCodebase;

  public EjsControl(Simulation simulation, String viewName, java.awt.Frame frame) {
    this.simulation = simulation;
    this.viewName = viewName;
  }

  public static class Value {
    private final Object object;
    Value(Object object) { this.object = object; }
    public Object getObject() { return object; }
  }

  public static URL resource(URL codebase, String name) throws java.net.MalformedURLException {
    URL url = EjsControl.class.getResource("/" + name);
    return url != null || codebase == null ? url : new URL(codebase, name);
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) { userCodebase = codebase; }
  public void addListener(String variable, String method) { listeners.put(variable, method); }
  /**
   * Does nothing in this stub, so update only reapplies element properties; in the Open Source
   * Physics runtime this pushes each variable's value to the elements bound to it.
   */
  public void propagateValues() {}
  public void read(String variable) {}
  public void apply(String variable) { read(variable); }
  public void updateAfterModelAction() { simulation.update(); }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public double getDouble(String name) {
    Object value = values.get(name);
    return value instanceof Number ? ((Number) value).doubleValue() : 0;
  }

  public int getInt(String name) { return (int) getDouble(name); }
  public String getString(String name) { return (String) values.get(name); }
  public boolean getBoolean(String name) { return Boolean.TRUE.equals(values.get(name)); }
  public Value getValue(String name) { return new Value(values.get(name)); }
  public void setValue(String name, boolean value) { values.put(name, value); }
  public void setValue(String name, int value) { values.put(name, value); }
  public void setValue(String name, double value) { values.put(name, value); }
  public void setValue(String name, String value) { values.put(name, value); }
  public void setValue(String name, double[] value) { values.put(name, value); }
  public void setValue(String name, Object[] value) { values.put(name, value); }

  public ControlElement addNamed(String className, String name) {
    try {
      ControlElement element = (ControlElement) Class.forName(className).getConstructor().newInstance();
      element.control = this;
      element.name = name;
      elements.put(name, element);
      return element;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(className, e);
    }
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  void userChange(String variable, Object value) {
    values.put(variable, value);
    if (updateSimulation) call(listeners.get(variable));
  }

  Object call(String action) {
    if (action == null) return null;
    Matcher call = CALL.matcher(action.trim());
    if (!call.matches()) throw new IllegalArgumentException(action);
    Object target = call.group(1) == null ? this : targets.get(call.group(1));
    boolean argument = call.group(3) != null;
    try {
      Method method = target.getClass().getMethod(call.group(2), argument ? new Class<?>[] {String.class} : new Class<?>[0]);
      method.setAccessible(true);
      return argument ? method.invoke(target, call.group(3)) : method.invoke(target);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(action, e);
    }
  }
}
