// Stand-in of the EJS runtime for blockABF: a slider bound to a double variable, its value shown in its format.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import javax.swing.BorderFactory;
import javax.swing.JSlider;
import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSlider slider = new JSlider();
  private double minimum = 0, maximum = 1, value;
  private int ticks;
  private boolean closest;
  private String prefix = "";
  private DecimalFormat format = new DecimalFormat("0.0");

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (pushing) return;
      double v = minimum + slider.getValue() * (maximum - minimum) / slider.getMaximum();
      if (closest && ticks > 1) {
        double step = (maximum - minimum) / (ticks - 1);
        v = minimum + Math.round((v - minimum) / step) * step;
      }
      show(v);
      write("variable", v);
      act("dragaction");
    });
  }

  @Override
  public Object getObject() { return slider; }

  /** Moves the knob to v, not as a user's change, and shows v in the format. */
  private void show(double v) {
    boolean was = pushing;
    pushing = true;
    value = v;
    slider.setValue((int) Math.round((v - minimum) / (maximum - minimum) * slider.getMaximum()));
    slider.setBorder(BorderFactory.createTitledBorder(prefix + format.format(v)));
    pushing = was;
  }

  @Override
  protected void set(String property, Object v) {
    switch (property) {
      case "variable": case "value": show(d(v)); break;
      case "minimum": minimum = d(v); show(value); break;
      case "maximum": maximum = d(v); show(value); break;
      case "closest": closest = b(v); break;
      case "ticks":
        ticks = (int) d(v);
        if (ticks > 1) slider.setMaximum((ticks - 1) * 10); // a tick each 10 steps of the knob
        slider.setMajorTickSpacing(10);
        slider.setPaintTicks(ticks > 1);
        show(value);
        break;
      case "format": // the text before the first 0 or #, then a DecimalFormat
        String text = s(v);
        int i = 0;
        while (i < text.length() && "0#".indexOf(text.charAt(i)) < 0) i++;
        prefix = text.substring(0, i);
        format = new DecimalFormat(text.substring(i));
        show(value);
        break;
      default:
    }
  }
}
