/*
 * Drives the Nebula Frame with real mouse drags through java.awt.Robot and with typed text, then
 * checks the model's measured values and its formatted number fields. Each test builds a fresh
 * model with start(). The drag helper turns world coordinates into screen pixels through the
 * panel's xToPix and yToPix and rounds them, so values set by the mouse are compared within PIXEL.
 */
package users.Eg.ahmed.SpiralNebulaRotation_pkg;

import static org.junit.Assert.assertEquals;
import static users.Eg.ahmed.SpiralNebulaRotation_pkg.SpiralNebulaRotationTest.onEdt;
import static users.Eg.ahmed.SpiralNebulaRotation_pkg.SpiralNebulaRotationTest.start;

import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Measuring with the arrows and the number fields of the Nebula Frame (needs a display). */
public class MeasureTest {
  /**
   * Tolerance for values that pass through a rounded mouse position.
   */
  private static final double PIXEL = 0.01;

  /** Presses the mouse at one world point of the panel, drags it to another and releases it */
  static void drag (DrawingPanel2D panel, double fromX, double fromY, double toX, double toY) throws Exception {
    Robot robot = new Robot();
    Point origin = panel.getLocationOnScreen();
    // Screen point = panel origin on screen + the world point converted to panel pixels and
    // rounded.
    robot.mouseMove(origin.x+(int) Math.round(panel.xToPix(fromX)), origin.y+(int) Math.round(panel.yToPix(fromY)));
    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    robot.mouseMove(origin.x+(int) Math.round(panel.xToPix(toX)), origin.y+(int) Math.round(panel.yToPix(toY)));
    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    // Blocks until the queued mouse events are handled, so the model is updated before the
    // assertions.
    robot.waitForIdle();
  }

  @Test public void draggingTheRedHeadMeasuresTheDisplacement () throws Exception {
    SpiralNebulaRotation model = start();
    // The displacement arrow starts at (0.5, 0) with size 0.1, so (0.6, 0.1) is its head. Moving
    // the head to (0.8, 0.4) gives lx = 0.3 and ly = 0.4, so length = √(0.09+0.16) = 0.5.
    drag(model._view.nebulaPanel, 0.6, 0.1, 0.8, 0.4);
    assertEquals(0.3, model.lx, PIXEL);
    assertEquals(0.4, model.ly, PIXEL);
    assertEquals(0.5, Double.parseDouble(model._view.lengthValue.getText()), PIXEL);
    assertEquals(model.length, Double.parseDouble(model._view.lengthValue.getText()), 0.0005);
  }

  @Test public void draggingTheOrangeHeadMeasuresTheDistanceFromTheCenter () throws Exception {
    SpiralNebulaRotation model = start();
    // The orange arrow's tail stays at the origin, so moving its head to (-0.6, 0.8) makes dx, dy
    // that point and the distance √(0.36+0.64) = 1.
    drag(model._view.nebulaPanel, 0.1, 0.1, -0.6, 0.8);
    assertEquals(-0.6, model.dx, PIXEL);
    assertEquals(0.8, model.dy, PIXEL);
    assertEquals(1, Double.parseDouble(model._view.distanceValue.getText()), PIXEL);
  }

  @Test public void draggingATailMovesTheArrowAndAPressElsewhereNothing () throws Exception {
    SpiralNebulaRotation model = start();
    // Moving the tail from (0.5, 0) to (0.2, -0.5) moves the arrow but keeps its size of 0.1.
    drag(model._view.nebulaPanel, 0.5, 0, 0.2, -0.5);
    // A press on empty space at (-0.8, -0.8) must change nothing: the orange arrow and the length
    // field keep their start values.
    drag(model._view.nebulaPanel, -0.8, -0.8, 0, 0.5);
    assertEquals(0.2, model._view.displacement.x, PIXEL);
    assertEquals(-0.5, model._view.displacement.y, PIXEL);
    assertEquals(0.1, model._view.displacement.sizeX, 1e-9);
    assertEquals(0.1, model.lx, 1e-9);
    assertEquals(0.1, model.dy, 1e-9);
    assertEquals(0, model._view.distanceFromCenter.x, 0);
    assertEquals("0.141", model._view.lengthValue.getText());
  }

  @Test public void aTypedNumberIsReadAndATypedTextIsNot () throws Exception {
    SpiralNebulaRotation model = start();
    // Disables the constraint page so _updateModel does not recompute length over the typed value.
    model._setPageEnabled("SpiralNebulaRoationRels", false);
    onEdt(() -> { model._view.lengthValue.setText("2"); model._view.lengthValue.postActionEvent(); });
    assertEquals(2, model.length, 0);
    // Text that is not a number is ignored: length stays 2 and the field shows it again as
    // "2.000".
    onEdt(() -> { model._view.lengthValue.setText("two"); model._view.lengthValue.postActionEvent(); });
    assertEquals(2, model.length, 0);
    assertEquals("2.000", model._view.lengthValue.getText());
  }
}
