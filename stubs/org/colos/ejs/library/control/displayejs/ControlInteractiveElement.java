// Stand-in of the EJS runtime for blockABF: the base of the elements drawn in a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

public abstract class ControlInteractiveElement<E extends InteractiveElement> extends ControlElement {
  protected final E element;

  protected ControlInteractiveElement(E element) {
    this.element = element;
    element.onDrag = () -> {
      dragged();
      act("dragaction");
    };
  }

  /** A drag moves the element's position. */
  protected void dragged() {
    write("x", element.x);
    write("y", element.y);
  }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x": element.x = d(value); break;
      case "y": element.y = d(value); break;
      case "sizex": element.sizex = d(value); break;
      case "sizey": element.sizey = d(value); break;
      case "color": element.color = color(value); break;
      case "secondaryColor": element.secondaryColor = color(value); break;
      case "visible": element.visible = b(value); break;
      case "enabled": element.enabled = b(value); break;
      case "elementposition": element.position = s(value); break;
      default:
    }
  }
}
