package org.opensourcephysics.ejs;

// Stand-in for the runtime's applet: holds the model and takes a view's window into itself.
public class LauncherApplet extends javax.swing.JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  public java.awt.Frame getParentFrame() {
    java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(this);
    return window instanceof java.awt.Frame ? (java.awt.Frame) window : null;
  }

  public java.awt.Component captureWindow(View view, String name) {
    if (!_simulation.getWindowsList().contains(name)) return null;
    javax.swing.JFrame window = (javax.swing.JFrame) view.getElement(name).getObject();
    java.awt.Container content = window.getContentPane();
    window.setContentPane(new javax.swing.JPanel());
    window.dispose();
    setContentPane(content);
    return content;
  }
}
