/*
 * Base of the tests: before each test it builds a fresh model and simulation as main does and
 * takes the visible window titled "Frame"; after it, it pauses the timer and closes that window.
 * find walks the components so tests reach sliders, buttons and panels by type and index.
 */
package users.ntnu.fkh.blockABF_pkg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** Starts the program as main does, and finds the view's parts in its window "Frame". */
abstract class ProgramTest {
  blockABF model = new blockABF();
  blockABFSimulation simulation;
  JFrame frame;

  @Before
  public void start() throws Exception {
    simulation = new blockABFSimulation(model, null, null);
    // Only a visible frame counts, so windows disposed by earlier tests are passed over.
    for (Frame shown : Frame.getFrames()) if ("Frame".equals(shown.getTitle()) && shown.isVisible()) frame = (JFrame) shown;
    // Waits until the event thread has handled what the start queued.
    onEdt(() -> {});
  }

  @After
  public void stop() throws Exception {
    onEdt(() -> {
      simulation.pause();
      frame.dispose();
    });
  }

  static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  /** The window's components of a type, in the order the view adds them. */
  <T> List<T> find(Class<T> type) {
    List<T> found = new ArrayList<>();
    List<Component> open = new ArrayList<>(List.of(frame.getContentPane()));
    while (!open.isEmpty()) {
      Component component = open.remove(0);
      if (type.isInstance(component)) found.add(type.cast(component));
      // Children go to the front of the queue, so the walk is depth first and keeps the order in
      // which they were added.
      if (component instanceof Container) open.addAll(0, List.of(((Container) component).getComponents()));
    }
    return found;
  }

  void click(String text) throws Exception {
    for (JButton button : find(JButton.class)) if (button.getText().equals(text)) onEdt(button::doClick);
  }

  DrawingPanel2D drawing() { return find(DrawingPanel2D.class).get(0); }

  PlottingPanel2D plot() { return find(PlottingPanel2D.class).get(0); }
}
