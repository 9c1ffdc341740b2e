/*
 * Stand-in for the Open Source Physics class org.opensourcephysics.drawing2d.DrawingPanel2D, which
 * no registry serves: a panel that draws its elements in world coordinates between its minimum and
 * maximum x and y, with equal scales when square. The user drags an enabled element by its head
 * (x+sizeX,y+sizeY), which changes its size, or by its tail (x,y), which moves it.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  private final List<Element> elements = new ArrayList<>();
  private Element dragged;
  private boolean draggingHead;

  public DrawingPanel2D () {
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed (MouseEvent event) {
        dragged = null;
        for (Element element : elements) {
          if (!element.visible) continue;
          if (element.enabledSize && near(event, element.x+element.sizeX, element.y+element.sizeY)) {
            dragged = element;
            draggingHead = true;
          }
          else if (element.enabledPosition && near(event, element.x, element.y)) {
            dragged = element;
            draggingHead = false;
          }
        }
      }

      public void mouseDragged (MouseEvent event) {
        if (dragged==null) return;
        double x = pixToX(event.getX()), y = pixToY(event.getY());
        if (draggingHead) {
          dragged.sizeX = x-dragged.x;
          dragged.sizeY = y-dragged.y;
        }
        else {
          dragged.x = x;
          dragged.y = y;
        }
        dragged.onDrag.run();
        repaint();
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  private boolean near (MouseEvent event, double x, double y) {
    return Math.hypot(event.getX()-xToPix(x), event.getY()-yToPix(y))<6;
  }

  public void addElement (Element element) {
    elements.add(element);
    element.panel = this;
    repaint();
  }

  protected void paintComponent (Graphics graphics) {
    super.paintComponent(graphics);
    ((Graphics2D) graphics).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.visible) element.draw((Graphics2D) graphics.create());
  }

  private double scaleX () {
    double scale = getWidth()/(maximumX-minimumX);
    return square ? Math.min(scale, getHeight()/(maximumY-minimumY)) : scale;
  }

  private double scaleY () {
    double scale = getHeight()/(maximumY-minimumY);
    return square ? Math.min(scale, getWidth()/(maximumX-minimumX)) : scale;
  }

  public double xToPix (double x) { return getWidth()/2.0+scaleX()*(x-(minimumX+maximumX)/2); }

  public double yToPix (double y) { return getHeight()/2.0-scaleY()*(y-(minimumY+maximumY)/2); }

  private double pixToX (int pixel) { return (minimumX+maximumX)/2+(pixel-getWidth()/2.0)/scaleX(); }

  private double pixToY (int pixel) { return (minimumY+maximumY)/2-(pixel-getHeight()/2.0)/scaleY(); }
}
