// Stand-in of the EJS runtime for blockABF: a coil spring from (x,y) by (sizex,sizey).
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveSpring;

public class ControlSpring extends ControlInteractiveElement<InteractiveSpring> {
  public ControlSpring() { super(new InteractiveSpring()); }

  @Override
  protected void set(String property, Object value) {
    if ("radius".equals(property)) element.radius = d(value);
    else super.set(property, value);
  }
}
