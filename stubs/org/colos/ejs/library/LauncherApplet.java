/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.LauncherApplet, which no registry
 * serves: the base of a model's applet.
 */
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that the applet was placed in, or null */
  public Frame getParentFrame () { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  /** Shows the content of the model's window inside the applet: the window itself is not shown */
  public void captureWindow (Model model, String name) {
    getContentPane().add(model._getView().getComponent(name));
  }
}
