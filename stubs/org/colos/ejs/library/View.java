/*
 * Stand-in for the EJS run-time interface org.colos.ejs.library.View, which no registry serves:
 * what the model and the simulation ask of a generated view.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement (String name);
  /** The visual of the element: for a window, its content */
  Component getComponent (String name);
  void reset ();
  void update ();
}
