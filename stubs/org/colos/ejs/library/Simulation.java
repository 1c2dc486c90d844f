// Stand-in of the EJS runtime for blockABF: runs the model on a Swing timer and keeps the view up to date.
package org.colos.ejs.library;

import javax.swing.Timer;

public class Simulation {
  private Model model;
  private View view;
  private final Timer timer = new Timer(20, event -> {
    model.step();
    updateAfterModelAction();
  });

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void reset() {
    pause();
    model.reset();
    view.reset();
    updateAfterModelAction();
  }

  public void initialize() {
    view.initialize();
    updateAfterModelAction();
  }

  public void updateAfterModelAction() {
    model.fixedRelations();
    view.update();
  }

  /** No translation ships: every text is its default. */
  public String translateString(String key, String defaultValue) { return defaultValue; }
}
