/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.control.swing.ControlSlider, which no
 * registry serves: a slider bound to a variable between a minimum and a maximum.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double value;

  public ControlSlider () {
    slider.addChangeListener(event -> { if (!updating) userChange("variable", slider.getDoubleValue()); });
  }

  public Object getObject () { return slider; }

  protected void set (String property, String value) {
    switch (property) {
      case "variable": this.value = Double.parseDouble(value); break;
      case "minimum": slider.minimum = Double.parseDouble(value); break;
      case "maximum": slider.maximum = Double.parseDouble(value); break;
      default: super.set(property, value); return;
    }
    slider.setDoubleValue(this.value);
  }
}
