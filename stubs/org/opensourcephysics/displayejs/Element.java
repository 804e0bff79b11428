package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import org.opensourcephysics.display.InteractivePanel;

// Stand-in for the runtime's drawable element: a box at x, y of size sizex, sizey.
public abstract class Element {
  public double x, y, sizex, sizey;
  public boolean visible = true, enabled = false;
  public Color color = Color.black, secondaryColor = Color.black;
  public Runnable onDrag;

  public abstract void draw(InteractivePanel panel, Graphics2D g);

  public boolean hit(InteractivePanel panel, int px, int py) { return panel.box(x, y, sizex, sizey).contains(px, py); }

  public void drag(double wx, double wy) {
    x = wx;
    y = wy;
  }
}
