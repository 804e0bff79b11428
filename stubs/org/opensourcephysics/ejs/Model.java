package org.opensourcephysics.ejs;

// Stand-in for the runtime's model type: what the simulation runs.
public interface Model {
  Simulation getSimulation();
  View getView();
  void reset();
  void initialize();
  void step();
  void update();
}
