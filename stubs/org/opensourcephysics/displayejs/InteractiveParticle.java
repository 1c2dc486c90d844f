// Stand-in of the EJS runtime for blockABF: a rectangle (style RECTANGLE) or an ellipse, dragged by its body.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  public String style = "ELLIPSE";

  private Rectangle2D pixels(DrawingPanel2D panel) {
    double left = panel.xPix(x - west() * sizex), top = panel.yPix(y + (1 - south()) * sizey);
    return new Rectangle2D.Double(left, top, panel.xPix(x + (1 - west()) * sizex) - left, panel.yPix(y - south() * sizey) - top);
  }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Rectangle2D box = pixels(panel);
    Shape shape = "RECTANGLE".equals(style) ? box : new Ellipse2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight());
    g.setColor(color);
    g.fill(shape);
    g.setColor(secondaryColor);
    g.draw(shape);
  }

  @Override
  public boolean hit(DrawingPanel2D panel, double px, double py) { return pixels(panel).contains(px, py); }

  @Override
  public void drag(double wx, double wy) {
    x = wx;
    y = wy;
  }
}
