// Stand-in of the EJS runtime for blockABF: a coil of the given radius from (x,y) by (sizex,sizey).
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveSpring extends InteractiveElement {
  private static final int LOOPS = 8, POINTS = 200;
  public double radius;

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double length = Math.hypot(sizex, sizey);
    if (length == 0) return;
    double nx = -sizey / length * radius, ny = sizex / length * radius; // across the spring
    Path2D coil = new Path2D.Double();
    for (int i = 0; i <= POINTS; i++) {
      double t = (double) i / POINTS, s = t < 0.1 || t > 0.9 ? 0 : Math.sin((t - 0.1) / 0.8 * LOOPS * 2 * Math.PI);
      double px = panel.xPix(x + t * sizex + s * nx), py = panel.yPix(y + t * sizey + s * ny);
      if (i == 0) coil.moveTo(px, py);
      else coil.lineTo(px, py);
    }
    g.setColor(color);
    g.draw(coil);
  }
}
