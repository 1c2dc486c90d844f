// Stand-in of the EJS runtime for blockABF: a text whose side given by its position stands at (x,y).
package org.opensourcephysics.displayejs;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveText extends InteractiveElement {
  public String text = "";

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    FontMetrics metrics = g.getFontMetrics();
    double width = metrics.stringWidth(text), height = metrics.getAscent() + metrics.getDescent();
    g.setColor(color);
    g.drawString(text, (float) (panel.xPix(x) - west() * width), (float) (panel.yPix(y) + south() * height - metrics.getDescent()));
  }
}
