/*
 * Drives the running program through Swing on the event thread, as a user would, and checks what
 * reaches the model and what the view draws back. drag presses and drags over the drawing, and
 * title reads a slider's caption for comparison.
 */
package users.ntnu.fkh.blockABF_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InputTest extends ProgramTest {

  /** Presses the mouse at the world point (x,y) of the drawing, drags it by (dx,dy) pixels, gives the world x reached. */
  private double drag(double x, double y, int dx, int dy) throws Exception {
    DrawingPanel2D panel = drawing();
    double[] reached = new double[1];
    onEdt(() -> {
      panel.paintImmediately(panel.getVisibleRect());
      int px = (int) Math.round(panel.xPix(x)), py = (int) Math.round(panel.yPix(y));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, px, py, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, px + dx, py + dy, 1, false, MouseEvent.BUTTON1));
      // The world x of the pixel where the drag ends, so pixel rounding drops out of the
      // comparisons with model fields.
      reached[0] = panel.xWorld(px + dx);
    });
    return reached[0];
  }

  private String title(int slider) { return ((TitledBorder) find(JSlider.class).get(slider).getBorder()).getTitle(); }

  @Test
  public void aSliderSetsItsValueSnappedToATick() throws Exception {
    JSlider k1 = find(JSlider.class).get(0);
    onEdt(() -> k1.setValue(113)); // 12.3 between 1 and 20
    // The value is expected to snap to the tick 12, with the slider moved to 110 to match and the
    // title showing the snapped value.
    assertEquals(12, model.k1, 0);
    assertEquals("k1=12.0", title(0));
    assertEquals(110, k1.getValue());
  }

  @Test
  public void theCheckBoxStopsAndRestoresTheForce() throws Exception {
    JCheckBox force = find(JCheckBox.class).get(0);
    InteractiveElement arrowF = drawing().elements.get(8);
    onEdt(force::doClick);
    assertFalse(model.fon);
    // At the initial x1 = -100 and x2 = 20, spring 2's stretch is 20 + 100 - 40 - 80 = 0, so f2 is
    // just the external force: 0 when off, F when on.
    assertEquals(0, model.f2, 0);
    assertFalse(arrowF.visible);
    onEdt(force::doClick);
    assertTrue(model.fon);
    assertEquals(model.F, model.f2, 0);
    assertTrue(arrowF.visible);
  }

  @Test
  public void draggingBlock1SetsX1() throws Exception {
    // Drags block 1 30 pixels right and 20 up: x1 must follow the pointer, y stays at y0 + w/2,
    // and spring 1 still ends at the block's left side.
    assertEquals(drag(model.x1, model.y0 + model.w / 2, 30, -20), model.x1, 1e-9);
    List<InteractiveElement> scene = drawing().elements;
    assertEquals(model.y0 + model.w / 2, scene.get(2).y, 0);
    assertEquals(model.x1 - model.w / 2, scene.get(4).x + scene.get(4).sizex, 1e-9);
  }

  @Test
  public void draggingTheForceArrowTipSetsFInItsRange() throws Exception {
    // The arrow starts at block 2's right side, x2 + w/2 = 40, so its tip is at 40 + F = 140.
    double start = model.x2 + model.w / 2;
    assertEquals(drag(start + model.F, model.y1, 20, 10) - start, model.F, 1e-9);
    // The drag also writes sizey into zero, which fixedRelations sets back to 0.
    assertEquals(0, model.zero, 0);
    // A 600 pixel drag overshoots, and the drag action clamps F to 200.
    drag(start + model.F, model.y1, 600, 0);
    assertEquals(200, model.F, 0);
    assertEquals("F=200.0", title(4));
  }

  @Test
  public void aDisabledElementDoesNotMove() throws Exception {
    double x0 = model.x0, x1 = model.x1;
    // A press on the wall must move neither x0, the wall element nor block 1.
    drag(x0 - model.size / 2, model.y0 + model.w, 100, 0); // the wall
    assertEquals(x0, model.x0, 0);
    assertEquals(x0, drawing().elements.get(0).x, 0);
    assertEquals(x1, model.x1, 0);
  }

  @Test
  public void aValueFromTheModelIsNotEchoedBack() throws Exception {
    onEdt(() -> {
      model.k1 = 12.4;
      simulation.updateAfterModelAction();
    });
    assertEquals(12.4, model.k1, 0);
    assertEquals("k1=12.4", title(0));
  }
}
