package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.ejs.control.ControlElement;

// Stand-in for the runtime's button element.
public class ControlButton extends ControlElement {
  private final javax.swing.JButton button = new javax.swing.JButton();

  public ControlButton() { button.addActionListener(event -> act("action")); }

  public Object getObject() { return button; }

  /**
   * Only text and enabled take effect in this stub; the runtime's button also applies common Swing
   * properties such as font and background.
   */
  protected void apply(String property) {
    if (property.equals("text")) button.setText(text(property));
    if (property.equals("enabled")) button.setEnabled(bool(property));
  }
}
