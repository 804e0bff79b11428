package org.opensourcephysics.ejs;

// Stand-in for the runtime's view type: named elements that show the model's variables.
public interface View {
  org.opensourcephysics.ejs.control.ControlElement getElement(String name);
  void initialize();
  void update();
}
