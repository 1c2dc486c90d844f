// Stand-in of the EJS runtime for blockABF: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit, waitForReset;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!exit) return;
        run("onExit");
        System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(s(value)); break;
      case "layout": frame.setLayout(layout(frame.getContentPane(), s(value))); break;
      case "waitForReset": waitForReset = b(value); break;
      case "visible": // the view is built, sized and then reset before the window first shows
        if (waitForReset) waitForReset = false;
        else frame.setVisible(b(value));
        break;
      case "location": frame.setLocation(ints(value)[0], ints(value)[1]); break;
      case "size": frame.setSize(ints(value)[0], ints(value)[1]); break;
      case "background": frame.getContentPane().setBackground(color(value)); break;
      case "exit": exit = b(value); break;
      // Any other property is ignored in this stub, while the EJS window element accepts more than
      // these.
      default:
    }
  }
}
