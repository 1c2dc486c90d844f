/*
 * Runs the simulation through its buttons, with real sleeps against the 20 ms timer, and checks
 * time, labels, traces and parameters; the last test calls step directly to check the integration.
 */
package users.ntnu.fkh.blockABF_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class RunTest extends ProgramTest {

  @Test
  public void playThenPause() throws Exception {
    click("Play");
    Thread.sleep(300);
    click("Pause");
    double t = model.t;
    assertTrue(t > 0);
    Thread.sleep(200);
    // Flushes pending timer events: t must not grow after Pause.
    onEdt(() -> {});
    assertEquals(t, model.t, 0);
    assertEquals(model.l_play, model.label);
    click("Play");
    assertEquals(model.l_pause, model.label);
  }

  @Test
  public void initPutsTheBlocksBackAndKeepsTheParameters() throws Exception {
    onEdt(() -> model.k1 = 5);
    click("Play");
    Thread.sleep(200);
    click("Init");
    assertTrue(simulation.isPaused());
    assertEquals(0, model.t, 0);
    assertEquals(model.x10, model.x1, 0);
    assertEquals(model.x20, model.x2, 0);
    assertEquals(0, model.vx1 * model.vx1 + model.vx2 * model.vx2, 0);
    // Init keeps k1 = 5, unlike Reset below, which brings it back to 10.
    assertEquals(5, model.k1, 0);
    for (InteractiveElement trace : plot().elements) assertEquals(0, ((InteractiveTrace) trace).points.size());
  }

  @Test
  public void resetPutsEverythingBack() throws Exception {
    onEdt(() -> model.k1 = 5);
    click("Play");
    Thread.sleep(200);
    click("Reset");
    assertTrue(simulation.isPaused());
    assertEquals(0, model.t, 0);
    assertEquals(10, model.k1, 0);
    assertEquals(model.x10, model.x1, 0);
    assertEquals("k1=10.0", ((TitledBorder) find(JSlider.class).get(0).getBorder()).getTitle());
    assertEquals(model.l_play, model.label);
    for (InteractiveElement trace : plot().elements) assertEquals(0, ((InteractiveTrace) trace).points.size());
  }

  @Test
  public void thePlotRecordsOnlyWhilePlayingAndAtMostNpt() throws Exception {
    // Set before Play, so the traces are expected to cap at 5 points.
    onEdt(() -> model.npt = 5);
    click("Play");
    Thread.sleep(400);
    click("Pause");
    InteractiveTrace v1 = (InteractiveTrace) plot().elements.get(0), x1 = (InteractiveTrace) plot().elements.get(4);
    assertEquals(5, v1.points.size());
    // Element 4 is the x1 trace, whose y is x1 - x10; it is expected to be hidden.
    assertEquals(model.x1 - model.x10, x1.points.get(4)[1], 1e-9);
    assertFalse(x1.visible);
    // Traces are active only while playing, so this update adds no point and the last time stays
    // t.
    onEdt(simulation::updateAfterModelAction);
    assertEquals(5, v1.points.size());
    assertEquals(model.t, v1.points.get(4)[0], 0);
  }

  @Test
  public void theEvolutionKeepsTheBalanceUnderFAndTheEnergyWithoutIt() {
    // With F = 100 and k1 = k2 = 10 the blocks sit at x1 = -90 and x2 = 40, where force1 = -100 +
    // 100 = 0 and force2 = -100 + 100 = 0, so 100 steps must leave them there.
    model.x1 = model.x10 + model.F / model.k1;
    model.x2 = model.x20 + model.F / model.k1 + model.F / model.k2;
    for (int i = 0; i < 100; i++) model.step();
    assertEquals(model.x10 + model.F / model.k1, model.x1, 1e-9);
    assertEquals(model.x20 + model.F / model.k1 + model.F / model.k2, model.x2, 1e-9);
    // With F off and m2 = 3, the energy, 1000 at the start, must stay within 1e-4 of itself over
    // 2000 steps.
    model.fon = false;
    model.m2 = 3;
    double energy = energy();
    for (int i = 0; i < 2000; i++) model.step();
    assertEquals(energy, energy(), 1e-4 * energy);
    assertEquals(2100 * model.dt, model.t, 1e-9);
  }

  private double energy() {
    // e1 is spring 1's stretch, e2 spring 2's: the change of x2 less the change of x1.
    double e1 = model.x1 - model.x10, e2 = model.x2 - model.x20 - e1;
    return (model.m1 * model.vx1 * model.vx1 + model.m2 * model.vx2 * model.vx2 + model.k1 * e1 * e1 + model.k2 * e2 * e2) / 2;
  }
}
