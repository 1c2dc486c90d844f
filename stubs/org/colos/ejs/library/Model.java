// Stand-in of the EJS runtime for blockABF: the base of a model, run by its Simulation.
package org.colos.ejs.library;

public abstract class Model {
  private Simulation simulation;

  public void _setSimulation(Simulation simulation) { this.simulation = simulation; }

  public void _play() { simulation.play(); }

  public void _pause() { simulation.pause(); }

  public void _reset() { simulation.reset(); }

  public void _initialize() { simulation.initialize(); }

  public boolean _isPlaying() { return simulation.isPlaying(); }

  public boolean _isPaused() { return simulation.isPaused(); }

  /** The Frame's onExit: the simulation stops before the frame ends the program. */
  public void _onExit() { simulation.pause(); }

  /** Every variable back to its initial value. */
  public abstract void reset();

  /** One step of the evolution. */
  protected abstract void step();

  /** The relations that hold after each step and each user action. */
  protected abstract void fixedRelations();
}
