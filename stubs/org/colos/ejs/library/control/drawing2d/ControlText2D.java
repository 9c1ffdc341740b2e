/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.control.drawing2d.ControlText2D, which
 * no registry serves: a text in a drawing panel.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  public ControlText2D () { super(new ElementText()); }

  protected void set (String property, String value) {
    super.set(property, value);
    if (property.equals("text")) ((ElementText) element).text = value;
  }
}
