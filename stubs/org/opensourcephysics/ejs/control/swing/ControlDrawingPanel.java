package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.displayejs.Element;
import org.opensourcephysics.ejs.control.ControlElement;

// Stand-in for the runtime's drawing panel element: a world box, no autoscale.
public class ControlDrawingPanel extends ControlElement {
  private final InteractivePanel panel = new InteractivePanel();

  public Object getObject() { return panel; }

  protected void add(ControlElement child) { panel.addElement((Element) child.getObject()); }

  public void update() {
    super.update();
    panel.repaint();
  }

  protected void apply(String property) {
    switch (property) {
      case "minimumX": panel.xmin = number(property); break;
      case "maximumX": panel.xmax = number(property); break;
      case "minimumY": panel.ymin = number(property); break;
      case "maximumY": panel.ymax = number(property); break;
      case "square": panel.square = bool(property); break;
      case "background": panel.setBackground(color(get(property))); break;
      // Unlisted properties, autoscaleX among them, are ignored here, unlike the library's drawing
      // panel.
      default:
    }
  }
}
