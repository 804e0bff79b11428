package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import org.opensourcephysics.display.InteractivePanel;

// Stand-in for the runtime's poligon: a line through the first maxpoints of xs, ys.
public class InteractivePoligon extends Element {
  public double[] xs = {}, ys = {};
  public int maxpoints;
  public boolean closed;
  public float stroke = 1;

  public void draw(InteractivePanel panel, Graphics2D g) {
    Path2D.Double path = new Path2D.Double();
    int n = Math.min(maxpoints, Math.min(xs.length, ys.length));
    for (int i = 0; i < n; i++) {
      if (i == 0) path.moveTo(panel.xToPix(xs[i]), panel.yToPix(ys[i]));
      else path.lineTo(panel.xToPix(xs[i]), panel.yToPix(ys[i]));
    }
    if (closed) path.closePath();
    g.setColor(color);
    g.setStroke(new java.awt.BasicStroke(stroke));
    g.draw(path);
  }
}
