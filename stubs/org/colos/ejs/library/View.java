// Stand-in of the EJS runtime for blockABF: what a Simulation asks of its view.
package org.colos.ejs.library;

public interface View {
  void initialize();

  void reset();

  void update();
}
