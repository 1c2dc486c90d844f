// Stand-in of the EJS runtime for blockABF: a drawing panel with axes and a title, for traces.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override
  protected void set(String property, Object value) {
    if ("title".equals(property)) ((PlottingPanel2D) panel).title = s(value);
    else super.set(property, value);
  }
}
