/*
 * Stand-in for the shared part of the EJS run-time's 2D drawing elements
 * (org.colos.ejs.library.control.drawing2d), which no registry serves: the position, size,
 * visibility and colours of an Open Source Physics drawable.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D (Element element) {
    this.element = element;
    element.onDrag = () -> userChange("x", element.x, "y", element.y, "sizeX", element.sizeX, "sizeY", element.sizeY);
  }

  public Object getObject () { return element; }

  protected void set (String property, String value) {
    switch (property) {
      case "x": element.x = Double.parseDouble(value); break;
      case "y": element.y = Double.parseDouble(value); break;
      case "sizeX": element.sizeX = Double.parseDouble(value); break;
      case "sizeY": element.sizeY = Double.parseDouble(value); break;
      case "visible": element.visible = Boolean.parseBoolean(value); break;
      case "lineColor": element.lineColor = color(value); break;
      case "fillColor": element.fillColor = color(value); break;
      case "enabledPosition": element.enabledPosition = value.equals("ENABLED_ANY"); break;
      case "enabledSize": element.enabledSize = value.equals("ENABLED_ANY"); break;
      default: super.set(property, value);
    }
    if (element.panel!=null) element.panel.repaint();
  }
}
