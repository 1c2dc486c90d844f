// Stand-in of the EJS runtime for blockABF: the base of what a DrawingPanel2D draws and lets the user drag.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  public double x, y, sizex, sizey;
  public Color color = Color.black, secondaryColor = Color.black;
  public boolean visible = true, enabled = true;
  /** Which side of the element stands at (x,y): CENTERED, NORTH, SOUTH, SOUTH_EAST... */
  public String position = "CENTERED";
  /** Runs after the user drags the element. */
  public Runnable onDrag;

  public abstract void draw(Graphics2D g, DrawingPanel2D panel);

  /** Whether a press at the pixel grabs the element: by default it can't be dragged. */
  public boolean hit(DrawingPanel2D panel, double px, double py) { return false; }

  /** Follows the mouse to the world point. */
  public void drag(double wx, double wy) {}

  /** The part of the element's width west of (x,y). */
  protected double west() { return position.contains("EAST") ? 1 : position.contains("WEST") ? 0 : 0.5; }

  /** The part of the element's height south of (x,y). */
  protected double south() { return position.startsWith("NORTH") ? 1 : position.startsWith("SOUTH") ? 0 : 0.5; }
}
