/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.control.drawing2d.ControlArrow2D, which
 * no registry serves: an arrow in a drawing panel, from (x,y) with size (sizeX,sizeY).
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement2D {
  public ControlArrow2D () { super(new ElementArrow()); }
}
