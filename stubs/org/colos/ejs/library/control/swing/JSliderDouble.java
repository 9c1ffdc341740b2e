/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.control.swing.JSliderDouble, which no
 * registry serves: a slider over a range of doubles.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  double minimum = 0, maximum = 1;

  JSliderDouble () { super(0, 1000, 0); }

  double getDoubleValue () { return minimum+(maximum-minimum)*getValue()/getMaximum(); }

  void setDoubleValue (double value) { setValue((int) Math.round((value-minimum)/(maximum-minimum)*getMaximum())); }
}
