// Stand-in of the EJS runtime for blockABF: a panel that draws its elements in world coordinates and lets the user drag them.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** square: one scale on both axes; autoscale: the axis spans the visible traces' data. */
  public boolean square, autoscaleX, autoscaleY;
  public final List<InteractiveElement> elements = new ArrayList<>();
  protected int left = 5, right = 5, top = 5, bottom = 5; // margins in pixels
  private double originX, originY, scaleX = 1, scaleY = 1;
  private InteractiveElement grabbed;

  public DrawingPanel2D() {
    setBackground(Color.white);
    setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE)); // a box layout shares its room as with the panels beside it
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        grabbed = null;
        for (InteractiveElement element : elements)
          if (element.visible && element.enabled && element.hit(DrawingPanel2D.this, event.getX(), event.getY())) grabbed = element;
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (grabbed == null) return;
        grabbed.drag(xWorld(event.getX()), yWorld(event.getY()));
        if (grabbed.onDrag != null) grabbed.onDrag.run();
        repaint();
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  /** The world rectangle shown: minimumX, maximumX, minimumY, maximumY, or the data of the visible traces where autoscaled. */
  protected double[] range() {
    double[] range = {minimumX, maximumX, minimumY, maximumY};
    double[] data = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
    for (InteractiveElement element : elements)
      if (element instanceof InteractiveTrace && element.visible)
        for (double[] point : ((InteractiveTrace) element).points) {
          data[0] = Math.min(data[0], point[0]);
          data[1] = Math.max(data[1], point[0]);
          data[2] = Math.min(data[2], point[1]);
          data[3] = Math.max(data[3], point[1]);
        }
    if (autoscaleX && data[0] < data[1]) System.arraycopy(data, 0, range, 0, 2);
    if (autoscaleY && data[2] < data[3]) System.arraycopy(data, 2, range, 2, 2);
    return range;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    double[] range = range();
    scaleX = (getWidth() - left - right) / (range[1] - range[0]);
    scaleY = (getHeight() - top - bottom) / (range[3] - range[2]);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = (left + getWidth() - right) / 2.0 - scaleX * (range[0] + range[1]) / 2;
    originY = (top + getHeight() - bottom) / 2.0 + scaleY * (range[2] + range[3]) / 2;
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement element : elements) if (element.visible) element.draw(g2, this);
  }

  public double xPix(double x) { return originX + scaleX * x; }

  public double yPix(double y) { return originY - scaleY * y; }

  public double xWorld(double px) { return (px - originX) / scaleX; }

  public double yWorld(double py) { return (originY - py) / scaleY; }
}
