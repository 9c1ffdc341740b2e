/*
 * Exercises the model as main builds it: start() runs the static common initialization, then the
 * constructor with no arguments, which shows the Nebula Frame. The tests check the frame's
 * placement and first values, the blink button toggling the second image with its label and
 * slider, the slider setting the rotation angle, reset, the switching of the constraint page, and
 * locale fallback for HTML pages. The last test runs this class's main in a child JVM with
 * look-and-feel arguments and checks its printed line and exit code. start and onEdt are shared
 * with the other test classes.
 */
package users.Eg.ahmed.SpiralNebulaRotation_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

/** What the Nebula Frame does, through the model as main builds it (needs a display). */
public class SpiralNebulaRotationTest {

  /**
   * Each call builds a new model and shows a new frame; frames from earlier calls stay open.
   */
  static SpiralNebulaRotation start () {
    SpiralNebulaRotation._common_initialization(new String[0]);
    return new SpiralNebulaRotation(new String[0]);
  }

  /**
   * Blocks until run has finished on the event thread; must not be called from that thread itself.
   */
  static void onEdt (Runnable run) throws Exception { SwingUtilities.invokeAndWait(run); }

  @Test public void startShowsTheNebulaFrame () {
    SpiralNebulaRotationView view = start()._view;
    JFrame frame = (JFrame) view.nebulaFrame;
    assertTrue(frame.isShowing());
    assertEquals("Nebula Frame", frame.getTitle());
    assertEquals(new Point(235, 66), frame.getLocation());
    assertEquals(527, frame.getWidth());
    assertEquals(531, frame.getHeight());
    // √(0.1²+0.1²) ≈ 0.1414, shown to three decimals.
    assertEquals("0.141", view.lengthValue.getText());
    assertEquals("0.141", view.distanceValue.getText());
    assertTrue(view.nebula.visible);
    assertFalse(view.bigRotation.visible);
    assertFalse(view.secondLabel.visible);
    assertFalse(view.rotationSlider.isEnabled());
    assertEquals(0.5, view.displacement.x, 0);
    assertEquals(0.1, view.displacement.sizeX, 0);
  }

  @Test public void blinkShowsAndHidesTheSecondImage () throws Exception {
    SpiralNebulaRotation model = start();
    SpiralNebulaRotationView view = model._view;
    onEdt(view.blinkButton::doClick);
    assertTrue(model.show);
    assertTrue(view.bigRotation.visible);
    assertTrue(view.secondLabel.visible);
    assertTrue(view.rotationSlider.isEnabled());
    onEdt(view.blinkButton::doClick);
    assertFalse(model.show);
    assertFalse(view.bigRotation.visible);
    assertFalse(view.secondLabel.visible);
    assertFalse(view.rotationSlider.isEnabled());
  }

  @Test public void sliderRotatesTheSecondImage () throws Exception {
    SpiralNebulaRotation model = start();
    SpiralNebulaRotationView view = model._view;
    onEdt(view.blinkButton::doClick);
    // Three quarters of the slider's maximum must give adjAngle 0.15, and the same value must
    // reach bigRotation's angle.
    onEdt(() -> view.rotationSlider.setValue(view.rotationSlider.getMaximum()*3/4));
    assertEquals(0.15, model.adjAngle, 1e-9);
    assertEquals(0.15, view.bigRotation.angle, 1e-9);
  }

  @Test public void resetBringsBackTheFirstValues () throws Exception {
    SpiralNebulaRotation model = start();
    onEdt(model._view.blinkButton::doClick);
    // Writes straight into the model, bypassing the view, so the test checks that reset restores
    // all four values.
    model.lx = model.ly = model.dx = model.dy = 0.5;
    model._reset();
    assertFalse(model.show);
    assertEquals(0.1, model.lx, 0);
    assertEquals(0.1, model.dy, 0);
    assertFalse(model._view.bigRotation.visible);
    assertEquals(0.1, model._view.distanceFromCenter.sizeY, 0);
    assertEquals("0.141", model._view.distanceValue.getText());
  }

  @Test public void pageEnabledSwitchesTheConstraints () {
    SpiralNebulaRotation model = start();
    // While the page is disabled, _updateModel keeps the start length √0.02 despite lx = 0.3 and
    // ly = 0.4; once it is enabled again, length becomes √(0.09+0.16) = 0.5.
    model._setPageEnabled("SpiralNebulaRoationRels", false);
    model.lx = 0.3;
    model.ly = 0.4;
    model._updateModel();
    assertEquals(Math.sqrt(0.02), model.length, 1e-9);
    model._setPageEnabled("SpiralNebulaRoationRels", true);
    model._updateModel();
    assertEquals(0.5, model.length, 1e-9);

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    // Captures System.out to read the message for an unknown page; the finally block restores the
    // console even if the call throws.
    System.setOut(new PrintStream(out, true));
    try { model._setPageEnabled("NoSuchPage", false); }
    finally { System.setOut(console); }
    assertTrue(out.toString().contains("Page not found: NoSuchPage"));
  }

  @Test public void htmlPagesFallBackToTheDefaultLocale () {
    // Intro has a default and a Spanish page; Notes has only Spanish and an unknown locale key.
    // French therefore falls back to the default for Intro and finds nothing for Notes.
    SpiralNebulaRotation._addHtmlPageInfo("Intro", "_default_", "intro.html", "Intro");
    SpiralNebulaRotation._addHtmlPageInfo("Intro", "es", "intro_es.html", "Introducción");
    SpiralNebulaRotation._addHtmlPageInfo("Notes", "es", "notes_es.html", "Notas");
    SpiralNebulaRotation._addHtmlPageInfo("Notes", "no such locale", "notes.html", "Notes");
    LocaleItem spanish = LocaleItem.getLocaleItem("es"), french = LocaleItem.getLocaleItem("fr");
    assertEquals(spanish, SpiralNebulaRotation._getHtmlPageClassInfo("Intro", spanish).getLocaleItem());
    assertTrue(SpiralNebulaRotation._getHtmlPageClassInfo("Intro", french).getLocaleItem().isDefaultItem());
    assertNull(SpiralNebulaRotation._getHtmlPageClassInfo("Notes", french));
    assertNull(SpiralNebulaRotation._getHtmlPageClassInfo("NoSuchPage", spanish));
  }

  /** Starts the program with these arguments, prints its look and feel, then closes its window */
  public static void main (String[] args) throws Exception {
    SpiralNebulaRotation.main(args);
    // This is the single line of output that the child-process test compares exactly.
    System.out.println(UIManager.getLookAndFeel().getName()+" decorated="+JFrame.isDefaultLookAndFeelDecorated());
    for (Frame frame : Frame.getFrames()) {
      // Dispatched on the event thread. Closing the windows is expected to end the program with
      // code 0; if it is still running ten seconds later, exit code 3 makes the test fail.
      if (frame.isShowing()) onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    }
    Thread.sleep(10000);
    System.exit(3);
  }

  @Test public void argumentsTakeEffectAndClosingEndsTheProgram () throws Exception {
    // Starts a child JVM with the same Java home and class path, running this class's main on
    // screen 0 with the Nimbus and undecorated-window arguments.
    Process program = new ProcessBuilder(System.getProperty("java.home")+"/bin/java", "-Dscreen=0",
        "-cp", System.getProperty("java.class.path"), getClass().getName(), "-_lookAndFeel", "NIMBUS", "-_doNotDecorateWindows")
        .redirectErrorStream(true).start();
    // waitFor returns false if the child has not ended within 30 seconds.
    assertTrue(program.waitFor(30, TimeUnit.SECONDS));
    // Because stderr is merged into this stream, any error text breaks the exact comparison.
    assertEquals("Nimbus decorated=false", new String(program.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim());
    assertEquals(0, program.exitValue());
  }
}
