// Stand-in of the EJS runtime for blockABF: a drawing panel with a frame, numbered axes and a title.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.DecimalFormat;

public class PlottingPanel2D extends DrawingPanel2D {
  private static final DecimalFormat NUMBER = new DecimalFormat("0.###");
  public String title = "";

  public PlottingPanel2D() {
    left = 50;
    right = 15;
    top = 25;
    bottom = 25;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    double[] range = range();
    FontMetrics metrics = g.getFontMetrics();
    int base = getHeight() - bottom;
    g.setColor(Color.black);
    g.drawRect(left, top, getWidth() - left - right, base - top);
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, top - 8);
    double step = step(range[1] - range[0]);
    for (long i = (long) Math.ceil(range[0] / step); i * step <= range[1]; i++) {
      int px = (int) xPix(i * step);
      String number = NUMBER.format(i * step);
      g.drawLine(px, base, px, base - 4);
      g.drawString(number, px - metrics.stringWidth(number) / 2, base + metrics.getAscent() + 2);
    }
    step = step(range[3] - range[2]);
    for (long i = (long) Math.ceil(range[2] / step); i * step <= range[3]; i++) {
      int py = (int) yPix(i * step);
      String number = NUMBER.format(i * step);
      g.drawLine(left, py, left + 4, py);
      g.drawString(number, left - 4 - metrics.stringWidth(number), py + metrics.getAscent() / 2);
    }
  }

  /** A round step that cuts the span in 4 to 10. */
  private static double step(double span) {
    double step = Math.pow(10, Math.floor(Math.log10(span / 5)));
    return span / step > 20 ? 5 * step : span / step > 10 ? 2 * step : step;
  }
}
