/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.control.swing.ControlPanel, which no
 * registry serves: a panel of the view.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject () { return panel; }

  protected void set (String property, String value) {
    if (property.equals("borderType")) {
      panel.setBorder(value.equals("LOWERED_ETCHED") ? BorderFactory.createEtchedBorder(EtchedBorder.LOWERED) : null);
    }
    else super.set(property, value);
  }
}
