package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import org.opensourcephysics.display.InteractivePanel;

// Stand-in for the runtime's image element: a negative size mirrors the picture.
public class InteractiveImage extends Element {
  public java.awt.Image image;

  public void draw(InteractivePanel panel, Graphics2D g) {
    if (image == null) return;
    g.drawImage(image, panel.xToPix(x - sizex / 2), panel.yToPix(y + sizey / 2), panel.xToPix(x + sizex / 2), panel.yToPix(y - sizey / 2),
        0, 0, image.getWidth(null), image.getHeight(null), null);
  }
}
