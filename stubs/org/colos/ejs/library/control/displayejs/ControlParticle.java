// Stand-in of the EJS runtime for blockABF: a particle, a filled shape of size sizex by sizey.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlInteractiveElement<InteractiveParticle> {
  public ControlParticle() { super(new InteractiveParticle()); }

  @Override
  protected void set(String property, Object value) {
    if ("style".equals(property)) element.style = s(value);
    else super.set(property, value);
  }
}
