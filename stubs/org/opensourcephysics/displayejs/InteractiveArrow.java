// Stand-in of the EJS runtime for blockABF: an arrow from (x,y) by (sizex,sizey), dragged by its tip.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double x0 = panel.xPix(x), y0 = panel.yPix(y), x1 = panel.xPix(x + sizex), y1 = panel.yPix(y + sizey);
    double length = Math.hypot(x1 - x0, y1 - y0);
    g.setColor(color);
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    if (length < 1) return;
    double h = Math.min(8, length), ux = (x1 - x0) / length * h, uy = (y1 - y0) / length * h;
    Path2D head = new Path2D.Double();
    head.moveTo(x1, y1);
    head.lineTo(x1 - ux - uy / 2, y1 - uy + ux / 2);
    head.lineTo(x1 - ux + uy / 2, y1 - uy - ux / 2);
    head.closePath();
    g.fill(head);
    g.setColor(secondaryColor);
    g.draw(head);
  }

  @Override
  public boolean hit(DrawingPanel2D panel, double px, double py) {
    return Math.abs(panel.xPix(x + sizex) - px) < 6 && Math.abs(panel.yPix(y + sizey) - py) < 6;
  }

  @Override
  public void drag(double wx, double wy) {
    sizex = wx - x;
    sizey = wy - y;
  }
}
