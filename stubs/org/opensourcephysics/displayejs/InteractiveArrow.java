package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import org.opensourcephysics.display.InteractivePanel;

// Stand-in for the runtime's arrow: from x, y by sizex, sizey; dragged by its head.
public class InteractiveArrow extends Element {
  public boolean hit(InteractivePanel panel, int px, int py) {
    return Math.abs(px - panel.xToPix(x + sizex)) <= 5 && Math.abs(py - panel.yToPix(y + sizey)) <= 5;
  }

  public void drag(double wx, double wy) {
    sizex = wx - x;
    sizey = wy - y;
  }

  public void draw(InteractivePanel panel, Graphics2D g) {
    int x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x + sizex), y1 = panel.yToPix(y + sizey);
    double direction = Math.atan2(y1 - y0, x1 - x0);
    g.setColor(color);
    g.drawLine(x0, y0, x1, y1);
    for (int side = -1; side <= 1; side += 2) {
      g.drawLine(x1, y1, (int) (x1 - 8 * Math.cos(direction + side * 0.4)), (int) (y1 - 8 * Math.sin(direction + side * 0.4)));
    }
  }
}
