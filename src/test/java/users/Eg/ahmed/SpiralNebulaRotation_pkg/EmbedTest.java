/*
 * Checks that the model's nebula panel can be shown inside a host container instead of in its own
 * "Nebula Frame": first inside the applet that AppletViewer opens, then inside a JFrame the test
 * builds around the pane from getModelPane. Each test counts the showing Nebula Frames before and
 * after, so it only passes if no new one appeared. It then clicks a button on the event thread and
 * checks what the click changed.
 */
package users.Eg.ahmed.SpiralNebulaRotation_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static users.Eg.ahmed.SpiralNebulaRotation_pkg.SpiralNebulaRotationTest.onEdt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import appletviewer.AppletViewer;

/** The model inside an applet and inside another program's frame (needs a display). */
public class EmbedTest {

  /**
   * Depth-first search in child order that tests each child before descending into it; returns
   * null when nothing matches, including for an empty container.
   */
  static <T> T find (Container container, Class<T> type) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) return type.cast(component);
      T found = component instanceof Container ? find((Container) component, type) : null;
      if (found!=null) return found;
    }
    return null;
  }

  static long nebulaFramesShowing () {
    // Counts the frames instead of requiring none, because frames from earlier tests in the same
    // JVM can still be showing; comparing with the count taken before isolates this test.
    return Arrays.stream(Frame.getFrames()).filter(frame -> frame.isShowing() && frame.getTitle().equals("Nebula Frame")).count();
  }

  @Test public void theAppletShowsTheModelInsideItself () throws Exception {
    long before = nebulaFramesShowing();
    SpiralNebulaRotationApplet applet = AppletViewer.open();
    SpiralNebulaRotation model = (SpiralNebulaRotation) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(model._view.nebulaPanel, applet));
    assertTrue(model._view.nebulaPanel.isShowing());
    assertEquals(before, nebulaFramesShowing());
    // onEdt waits for the click to finish on the event thread, so the next assertion sees its
    // effect.
    onEdt(model._view.blinkButton::doClick);
    assertTrue(model._view.bigRotation.visible);
    // Resetting after the blink must clear show and hide bigRotation again.
    applet._reset();
    assertFalse(model.show);
    assertFalse(model._view.bigRotation.visible);
  }

  @Test public void getModelPaneWorksInTheCallersFrame () throws Exception {
    long before = nebulaFramesShowing();
    JFrame frame = new JFrame("Caller");
    JComponent pane = SpiralNebulaRotation.getModelPane(null, frame);
    onEdt(() -> {
      frame.add(pane);
      frame.setSize(527, 531);
      frame.setVisible(true);
    });
    assertTrue(find(pane, DrawingPanel2D.class).isShowing());
    assertEquals(before, nebulaFramesShowing());
    // Clicks the first JButton found; the JSlider then being enabled is what the blink button does
    // in SpiralNebulaRotationTest.
    onEdt(find(pane, JButton.class)::doClick);
    assertTrue(find(pane, JSlider.class).isEnabled());
  }
}
