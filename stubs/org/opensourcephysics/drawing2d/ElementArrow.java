/*
 * Stand-in for the Open Source Physics class org.opensourcephysics.drawing2d.ElementArrow, which no
 * registry serves: an arrow from its tail (x,y) to its head (x+sizeX,y+sizeY).
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends Element {
  protected void draw (Graphics2D graphics) {
    double tailX = panel.xToPix(x), tailY = panel.yToPix(y), headX = panel.xToPix(x+sizeX), headY = panel.yToPix(y+sizeY);
    double angle = Math.atan2(headY-tailY, headX-tailX);
    Path2D.Double head = new Path2D.Double();
    head.moveTo(headX, headY);
    head.lineTo(headX-12*Math.cos(angle-0.4), headY-12*Math.sin(angle-0.4));
    head.lineTo(headX-12*Math.cos(angle+0.4), headY-12*Math.sin(angle+0.4));
    head.closePath();
    graphics.setStroke(new BasicStroke(2));
    graphics.setColor(lineColor);
    graphics.draw(new Line2D.Double(tailX, tailY, headX, headY));
    graphics.setColor(fillColor);
    graphics.fill(head);
  }
}
