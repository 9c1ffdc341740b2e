/*
 * Stand-in for the Open Source Physics class org.opensourcephysics.drawing2d.ElementText, which no
 * registry serves: a text that fills a box sizeX by sizeY centred at (x,y).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

public class ElementText extends Element {
  public String text = "";

  protected void draw (Graphics2D graphics) {
    if (text.isEmpty()) return;
    Shape outline = graphics.getFont().createGlyphVector(graphics.getFontRenderContext(), text).getOutline();
    Rectangle2D bounds = outline.getBounds2D();
    double left = panel.xToPix(x-sizeX/2), bottom = panel.yToPix(y-sizeY/2);
    AffineTransform box = new AffineTransform();
    box.translate(left, bottom);
    box.scale((panel.xToPix(x+sizeX/2)-left)/bounds.getWidth(), (bottom-panel.yToPix(y+sizeY/2))/bounds.getHeight());
    box.translate(-bounds.getX(), -bounds.getMaxY());
    outline = box.createTransformedShape(outline);
    graphics.setColor(fillColor);
    graphics.fill(outline);
    graphics.setColor(lineColor);
    graphics.draw(outline);
  }
}
