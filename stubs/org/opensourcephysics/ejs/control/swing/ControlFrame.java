package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.ControlElement;

// Stand-in for the runtime's window element; the window the view was named after is never shown on its own.
public class ControlFrame extends ControlElement {
  private final OSPFrame frame = new OSPFrame();

  public ControlFrame() {
    frame.addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowClosing(java.awt.event.WindowEvent event) {
        act("onExit");
        if (bool("exit") && !OSPFrame.appletMode) System.exit(0);
      }
    });
  }

  public Object getObject() { return frame; }

  public void initialize() {
    if (bool("waitForReset")) show();
  }

  private void show() { frame.setVisible(bool("visible") && !captured()); }

  protected void add(ControlElement child) { addTo(frame.getContentPane(), child); }

  protected void apply(String property) {
    switch (property) {
      case "title": frame.setTitle(text(property)); break;
      case "size": frame.setSize(pair(property)[0], pair(property)[1]); break;
      case "location": frame.setLocation(pair(property)[0], pair(property)[1]); break;
      case "layout": frame.getContentPane().setLayout(layout(text(property))); break;
      case "background": frame.getContentPane().setBackground(color(get(property))); break;
      case "visible": if (!bool("waitForReset")) show(); break;
      default:
    }
  }
}
