/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.control.swing.ControlDrawingPanel,
 * which no registry serves: a panel that draws the 2D elements inside it. It never autoscales.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public Object getObject () { return panel; }

  protected void addChild (ControlElement child) { panel.addElement((Element) child.getObject()); }

  protected void set (String property, String value) {
    switch (property) {
      case "minimumX": panel.minimumX = Double.parseDouble(value); break;
      case "maximumX": panel.maximumX = Double.parseDouble(value); break;
      case "minimumY": panel.minimumY = Double.parseDouble(value); break;
      case "maximumY": panel.maximumY = Double.parseDouble(value); break;
      case "square": panel.square = Boolean.parseBoolean(value); break;
      default: super.set(property, value); return;
    }
    panel.repaint();
  }
}
