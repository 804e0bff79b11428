package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractivePoligon;

// Stand-in for the runtime's poligon element.
public class ControlPoligon extends ControlDrawable {
  public ControlPoligon() { super(new InteractivePoligon()); }

  protected void apply(String property) {
    InteractivePoligon poligon = (InteractivePoligon) element;
    switch (property) {
      case "x": poligon.xs = (double[]) get(property); break;
      case "y": poligon.ys = (double[]) get(property); break;
      case "maxpoints": poligon.maxpoints = (int) number(property); break;
      case "closed": poligon.closed = bool(property); break;
      case "stroke": poligon.stroke = (float) number(property); break;
      default: super.apply(property);
    }
  }
}
