/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.control.swing.ControlParsedNumberField,
 * which no registry serves: a field that shows a number and takes the one typed with Enter.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private static final DecimalFormat FORMAT = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
  private final JTextField field = new JTextField(5);
  private double value;

  public ControlParsedNumberField () {
    field.addActionListener(event -> {
      try { userChange("variable", Double.parseDouble(field.getText())); }
      catch (NumberFormatException exc) { field.setText(FORMAT.format(value)); }
    });
  }

  public Object getObject () { return field; }

  protected void set (String property, String value) {
    if (property.equals("variable")) field.setText(FORMAT.format(this.value = Double.parseDouble(value)));
    else super.set(property, value);
  }
}
