package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import org.opensourcephysics.display.InteractivePanel;

// Stand-in for the runtime's particle: an ellipse or rectangle filled with color, edged with secondaryColor.
public class InteractiveParticle extends Element {
  public boolean rectangle;

  public void draw(InteractivePanel panel, Graphics2D g) {
    Rectangle2D box = panel.box(x, y, sizex, sizey);
    Shape shape = rectangle ? box : new Ellipse2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight());
    g.setColor(color);
    g.fill(shape);
    g.setColor(secondaryColor);
    g.draw(shape);
  }
}
