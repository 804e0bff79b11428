package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.ejs.control.ControlElement;

// Stand-in for the runtime's panel element.
public class ControlPanel extends ControlElement {
  private final javax.swing.JPanel panel = new javax.swing.JPanel();

  public Object getObject() { return panel; }

  protected void add(ControlElement child) { addTo(panel, child); }

  /**
   * Only layout is applied in this stub; the runtime's panel also applies common Swing properties
   * such as background and visibility.
   */
  protected void apply(String property) {
    if (property.equals("layout")) panel.setLayout(layout(text(property)));
  }
}
