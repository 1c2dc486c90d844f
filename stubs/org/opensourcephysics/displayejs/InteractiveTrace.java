// Stand-in of the EJS runtime for blockABF: the points (x,y) taken while active, drawn as dots or lines.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace extends InteractiveElement {
  public boolean active, norepeat, connected;
  /** The most points kept, the last ones; 0 keeps all. */
  public int maxpoints;
  public float stroke = 1;
  public final List<double[]> points = new ArrayList<>();

  /** Adds (x,y) while active, but not a repeat of the last point when norepeat. */
  public void addPoint() {
    if (!active) return;
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (norepeat && last != null && last[0] == x && last[1] == y) return;
    points.add(new double[] {x, y});
    while (maxpoints > 0 && points.size() > maxpoints) points.remove(0);
  }

  public void clear() { points.clear(); }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Stroke old = g.getStroke();
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    Path2D line = new Path2D.Double();
    for (double[] point : points) {
      double px = panel.xPix(point[0]), py = panel.yPix(point[1]);
      if (!connected) g.fill(new Ellipse2D.Double(px - stroke, py - stroke, 2 * stroke, 2 * stroke));
      else if (line.getCurrentPoint() == null) line.moveTo(px, py);
      else line.lineTo(px, py);
    }
    g.draw(line);
    g.setStroke(old);
  }
}
