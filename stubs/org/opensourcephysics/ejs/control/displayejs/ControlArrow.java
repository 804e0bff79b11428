package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

// Stand-in for the runtime's arrow element: a drag moves its head.
public class ControlArrow extends ControlDrawable {
  public ControlArrow() { super(new InteractiveArrow()); }

  protected void dragged() {
    write("sizex", element.sizex);
    write("sizey", element.sizey);
  }
}
