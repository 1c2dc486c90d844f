// Stand-in of the EJS runtime for blockABF: a text at (x,y).
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlInteractiveElement<InteractiveText> {
  public ControlText() { super(new InteractiveText()); }

  @Override
  protected void set(String property, Object value) {
    if ("text".equals(property)) element.text = s(value);
    else super.set(property, value);
  }
}
