/*
 * Stand-in for the Open Source Physics class org.opensourcephysics.drawing2d.ElementImage, which no
 * registry serves: an image centred at (x,y), sizeX by sizeY, turned by angle (radians).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

import javax.swing.ImageIcon;

public class ElementImage extends Element {
  public ImageIcon icon;
  public double angle;

  protected void draw (Graphics2D graphics) {
    if (icon==null) return;
    graphics.rotate(-angle, panel.xToPix(x), panel.yToPix(y));
    int left = (int) panel.xToPix(x-sizeX/2), top = (int) panel.yToPix(y+sizeY/2);
    graphics.drawImage(icon.getImage(), left, top, (int) panel.xToPix(x+sizeX/2)-left, (int) panel.yToPix(y-sizeY/2)-top, null);
  }
}
