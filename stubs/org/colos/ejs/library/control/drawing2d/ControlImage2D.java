/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.control.drawing2d.ControlImage2D, which
 * no registry serves: an image in a drawing panel, turned by its transformation (radians).
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage2D extends ControlElement2D {
  public ControlImage2D () { super(new ElementImage()); }

  protected void set (String property, String value) {
    super.set(property, value);
    if (property.equals("imageFile")) ((ElementImage) element).icon = ResourceLoader.getIcon(value);
    if (property.equals("transformation")) ((ElementImage) element).angle = Double.parseDouble(value);
  }
}
