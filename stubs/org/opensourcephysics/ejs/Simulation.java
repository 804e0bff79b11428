package org.opensourcephysics.ejs;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.EjsControl;

// Stand-in for the runtime's simulation: runs the model's phases and plays it on a Swing timer.
public class Simulation {
  private Model model;
  private View view;
  private java.net.URL codebase;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private final javax.swing.Timer timer = new javax.swing.Timer(100, e -> {
    for (int i = 0; i < stepsPerDisplay; i++) model.step();
    update();
  });

  public void setCodebase(java.net.URL codebase) { this.codebase = codebase; }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; setViewLocale(); }
  public View getView() { return view; }
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public void setParentComponent(java.awt.Component component) {}
  public void initEmersion() {}
  public String translateString(String key, String defaultValue) { return defaultValue; }
  /**
   * Always a new, empty list in this stub, so LauncherApplet.captureWindow returns null for any
   * name; the Open Source Physics runtime lists the view's windows here.
   */
  public java.util.ArrayList getWindowsList() { return new java.util.ArrayList(); }
  protected void setViewLocale() {}

  public void reset() {
    pause();
    model.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    view.initialize();
    update();
  }

  public void step() {
    model.step();
    update();
  }

  public void update() {
    model.update();
    view.update();
  }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  public void addDescriptionPage(String name, String file) {
    if (OSPFrame.appletMode) return;
    try {
      javax.swing.JFrame page = new javax.swing.JFrame(name);
      page.add(new javax.swing.JScrollPane(new javax.swing.JEditorPane(EjsControl.resource(codebase, file))));
      page.setSize(400, 300);
      page.setVisible(true);
    } catch (java.io.IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }
}
