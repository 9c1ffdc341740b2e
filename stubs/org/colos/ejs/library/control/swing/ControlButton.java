/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.control.swing.ControlButton, which no
 * registry serves: a button that runs its action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();
  private String action;

  public ControlButton () { button.addActionListener(event -> act(action)); }

  public Object getObject () { return button; }

  protected void set (String property, String value) {
    switch (property) {
      case "image": button.setIcon(ResourceLoader.getIcon(value)); break;
      case "action": action = value; break;
      default: super.set(property, value);
    }
  }
}
