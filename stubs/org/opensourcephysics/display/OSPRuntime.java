/*
 * Stand-in for the Open Source Physics class org.opensourcephysics.display.OSPRuntime, which no
 * registry serves: the run-time settings that this model reads and sets.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** The optional OSP tools: this stand-in has none to load */
  public static boolean loadTranslatorTool, loadVideoTool, loadDataTool, loadFourierTool, loadExportTool;

  /** Never: no OSP Launcher runs this model */
  public static boolean isLauncherMode () { return false; }

  /**
   * Sets the look and feel by its name (such as METAL or NIMBUS) or class name, and whether it
   * decorates the windows
   */
  public static boolean setLookAndFeel (boolean decorated, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorated);
    JDialog.setDefaultLookAndFeelDecorated(decorated);
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) name = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(name);
      return true;
    } catch (Exception exc) {
      System.err.println("Look and feel not found: "+name);
      return false;
    }
  }
}
