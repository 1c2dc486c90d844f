// Stand-in of the EJS runtime for blockABF: a panel that draws its elements in world coordinates.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) { this.panel = panel; }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) { panel.elements.add((InteractiveElement) child.getObject()); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = d(value); break;
      case "maximumX": panel.maximumX = d(value); break;
      case "minimumY": panel.minimumY = d(value); break;
      case "maximumY": panel.maximumY = d(value); break;
      case "square": panel.square = b(value); break;
      case "autoscaleX": panel.autoscaleX = b(value); break;
      case "autoscaleY": panel.autoscaleY = b(value); break;
      // Any other property is ignored in this stub, while the EJS drawing panel element accepts
      // many more, such as its size and background.
      default:
    }
  }
}
