/*
 * Checks the window as it opens: its size, where the blocks, spring 1 and the force arrow are
 * drawn, the texts of sliders, buttons and check box in the order the view adds them, and the
 * plot's title.
 */
package users.ntnu.fkh.blockABF_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveElement;

public class StartTest extends ProgramTest {

  @Test
  public void theWindowShowsTheModel() {
    assertTrue(frame.isShowing());
    assertEquals(new Dimension(747, 558), frame.getSize());
    List<InteractiveElement> scene = drawing().elements; // left, base, box1, box2, Spring1, Spring2, Arrowv1, Arrowv2, ArrowF...
    assertEquals(model.x1, scene.get(2).x, 0);
    assertEquals(model.y0 + model.w / 2, scene.get(2).y, 0);
    // Spring 1 ends at block 1's left side: x1 - w/2 = -120.
    assertEquals(model.x1 - model.w / 2, scene.get(4).x + scene.get(4).sizex, 1e-9);
    assertEquals(model.x2 + model.w / 2, scene.get(8).x, 0);
    // The arrow starts at 40 and its length is F = 100.
    assertEquals(model.F, scene.get(8).sizex, 0);
    List<String> texts = new ArrayList<>();
    for (JSlider slider : find(JSlider.class)) texts.add(((TitledBorder) slider.getBorder()).getTitle());
    for (JButton button : find(JButton.class)) texts.add(button.getText());
    JCheckBox force = find(JCheckBox.class).get(0);
    texts.add(force.getText());
    // The play button reads Play because reset sets label to l_play.
    assertEquals(List.of("k1=10.0", "m1=1.0", "k2=10.0", "m2=1.0", "F=100.0", "Init", "Reset", "Play", model.l_fext), texts);
    assertTrue(force.isSelected());
    assertEquals(model.l_title, plot().title);
  }
}
