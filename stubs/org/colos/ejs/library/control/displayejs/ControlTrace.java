// Stand-in of the EJS runtime for blockABF: a trace that adds the point (x,y) on each update while active.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlInteractiveElement<InteractiveTrace> {
  public ControlTrace() { super(new InteractiveTrace()); }

  @Override
  protected void updated() { element.addPoint(); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "active": element.active = b(value); break;
      case "maxpoints": element.maxpoints = (int) d(value); break;
      case "norepeat": element.norepeat = b(value); break;
      case "connected": element.connected = b(value); break;
      case "stroke": element.stroke = (float) d(value); break;
      default: super.set(property, value);
    }
  }
}
