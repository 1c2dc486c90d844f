// Stand-in of the EJS runtime for blockABF: a button that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;
import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> act("action")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    if ("text".equals(property)) button.setText(s(value));
    else if ("enabled".equals(property)) button.setEnabled(b(value));
  }
}
