/*
 * Links a blockABF model and this simulation both ways, attaches a blockABFView, then calls reset.
 */
package users.ntnu.fkh.blockABF_pkg;

import java.awt.Frame;

import org.colos.ejs.library.Simulation;

public class blockABFSimulation extends Simulation {

  public blockABFSimulation(blockABF model, String name, Frame frame) {
    setModel(model);
    model._setSimulation(this);
    setView(new blockABFView(this, name, frame));
    reset();
  }
}
