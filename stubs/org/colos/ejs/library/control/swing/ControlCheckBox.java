// Stand-in of the EJS runtime for blockABF: a check box bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> {
      write("variable", box.isSelected());
      act(box.isSelected() ? "actionon" : "actionoff");
    });
  }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void set(String property, Object value) {
    if ("variable".equals(property) || "selected".equals(property)) box.setSelected(b(value));
    else if ("text".equals(property)) box.setText(s(value));
  }
}
