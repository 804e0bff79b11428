package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.Element;
import org.opensourcephysics.ejs.control.ControlElement;

// Stand-in for the runtime's base of drawing panel elements: position, size, colours, and the drag.
public abstract class ControlDrawable extends ControlElement {
  protected final Element element;

  protected ControlDrawable(Element element) {
    this.element = element;
    element.onDrag = () -> {
      dragged();
      act("dragaction");
    };
  }

  public Object getObject() { return element; }

  protected void dragged() {
    write("x", element.x);
    write("y", element.y);
  }

  protected void apply(String property) {
    switch (property) {
      case "x": element.x = number(property); break;
      case "y": element.y = number(property); break;
      case "sizex": element.sizex = number(property); break;
      case "sizey": element.sizey = number(property); break;
      case "visible": element.visible = bool(property); break;
      case "enabled": element.enabled = bool(property); break;
      case "color": element.color = color(get(property)); break;
      case "secondaryColor": element.secondaryColor = color(get(property)); break;
      default:
    }
  }
}
