package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

// Stand-in for the runtime's particle element.
public class ControlParticle extends ControlDrawable {
  public ControlParticle() { super(new InteractiveParticle()); }

  protected void apply(String property) {
    if (property.equals("style")) ((InteractiveParticle) element).rectangle = text(property).equals("RECTANGLE");
    else super.apply(property);
  }
}
