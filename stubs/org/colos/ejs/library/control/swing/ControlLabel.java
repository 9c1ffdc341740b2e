/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.control.swing.ControlLabel, which no
 * registry serves: a label of the view.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  public Object getObject () { return label; }

  protected void set (String property, String value) {
    if (property.equals("text")) label.setText(value);
    else super.set(property, value);
  }
}
