// Stand-in of the EJS runtime for blockABF: an arrow from (x,y) by (sizex,sizey), dragged by its tip.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlInteractiveElement<InteractiveArrow> {
  public ControlArrow() { super(new InteractiveArrow()); }

  /** A drag moves the tip. */
  @Override
  protected void dragged() {
    write("sizex", element.sizex);
    write("sizey", element.sizey);
  }
}
