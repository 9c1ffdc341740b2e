/*
 * Stand-in for the Open Source Physics class org.opensourcephysics.drawing2d.Element, which no
 * registry serves: the shared part of a 2D drawable, placed in world coordinates.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
  public double x, y, sizeX = 1, sizeY = 1;
  public boolean visible = true, enabledPosition, enabledSize;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  /** Told when the user drags it */
  public Runnable onDrag;
  /** The panel that draws it */
  public DrawingPanel2D panel;

  /** Draws it on a graphics context of its own */
  protected abstract void draw (Graphics2D graphics);
}
