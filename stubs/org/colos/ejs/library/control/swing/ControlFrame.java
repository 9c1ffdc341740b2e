/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.control.swing.ControlFrame, which no
 * registry serves: a window of the view. A window whose content another frame or an applet has
 * taken is not shown.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible, waitForReset, exit;
  private String onExit;

  public ControlFrame () {
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing (WindowEvent event) {
        if (onExit!=null) act(onExit);
        if (exit) System.exit(0);
      }
    });
  }

  public Object getObject () { return frame; }

  public Component getComponent () { return frame.getContentPane(); }

  protected void set (String property, String value) {
    switch (property) {
      case "title": frame.setTitle(value); break;
      case "size": frame.setSize(dimension(value)); break;
      case "location":
        Dimension at = dimension(value);
        frame.setLocation(screen().x+at.width, screen().y+at.height);
        break;
      case "exit": exit = Boolean.parseBoolean(value); break;
      case "onExit": onExit = value; break;
      case "waitForReset": waitForReset = Boolean.parseBoolean(value); break;
      case "visible": visible = Boolean.parseBoolean(value); show(); break;
      default: super.set(property, value);
    }
  }

  /** A window that waits for the reset is shown only then */
  protected void reset () {
    waitForReset = false;
    show();
  }

  private void show () {
    frame.setVisible(visible && !waitForReset && getComponent().getParent()==frame.getLayeredPane());
  }
}
