package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.ElementSet;

// Stand-in for the runtime's trace set: each update adds point (x[i], y[i]) to trace i.
public class ControlTraceSet extends ControlDrawable {
  public ControlTraceSet() { super(new ElementSet()); }

  public void initialize() { ((ElementSet) element).clear(); }

  public void update() {
    super.update();
    ((ElementSet) element).addPoints((double[]) get("x"), (double[]) get("y"));
  }

  protected void apply(String property) {
    ElementSet set = (ElementSet) element;
    switch (property) {
      case "elementnumber": set.setNumber((int) number(property)); break;
      case "maxpoints": set.maxpoints = (int) number(property); break;
      case "connected": set.connected = bool(property); break;
      case "color": set.colors = (Object[]) get(property); break;
      case "x": case "y": break;
      default: super.apply(property);
    }
  }
}
