package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveImage;

// Stand-in for the runtime's image element: the picture is read from the class path, or else the codebase.
public class ControlImage extends ControlDrawable {
  public ControlImage() { super(new InteractiveImage()); }

  protected void apply(String property) {
    if (!property.equals("image")) {
      super.apply(property);
      return;
    }
    try {
      ((InteractiveImage) element).image = javax.imageio.ImageIO.read(resource(text(property)));
    } catch (java.io.IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }
}
