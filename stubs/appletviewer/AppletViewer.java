/*
 * Stand-in for a browser's Java plug-in, which no machine has: it does the plug-in's part for the
 * model's applet and no more. It gives the applet a code base where the program's classes and
 * users/Eg/ahmed/ resources are, places it in a window of the applet's size, calls init() and
 * start(), and stop() and destroy() when the window closes.
 */
package appletviewer;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;

import users.Eg.ahmed.SpiralNebulaRotation_pkg.SpiralNebulaRotation;
import users.Eg.ahmed.SpiralNebulaRotation_pkg.SpiralNebulaRotationApplet;

public class AppletViewer {
  public static void main (String[] args) throws MalformedURLException { open(); }

  /** Opens the applet in its window */
  public static SpiralNebulaRotationApplet open () throws MalformedURLException {
    String directory = SpiralNebulaRotation._getModelDirectory();
    URL codeBase = new URL(AppletViewer.class.getClassLoader().getResource(directory).toString().replace(directory, ""));
    SpiralNebulaRotationApplet applet = new SpiralNebulaRotationApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive () { return true; }
      public URL getDocumentBase () { return codeBase; }
      public URL getCodeBase () { return codeBase; }
      public String getParameter (String name) { return null; }
      public AppletContext getAppletContext () { return null; }
      public void appletResize (int width, int height) { }
    });
    JFrame frame = new JFrame("SpiralNebulaRotation");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing (WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    applet.setPreferredSize(SpiralNebulaRotation._getEjsAppletDimension());
    frame.add(applet);
    frame.pack();
    applet.init();
    applet.start();
    frame.setVisible(true);
    return applet;
  }
}
