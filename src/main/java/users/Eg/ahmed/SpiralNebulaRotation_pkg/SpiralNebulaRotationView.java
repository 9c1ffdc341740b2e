/*
 * Builds and drives the Swing window for a two-image nebula comparison: a square drawing panel
 * with two overlaid images, two arrows and two number labels, above a strip with a button, two
 * number fields and a rotation slider. The constructor links to the model, resets it, builds every
 * element on the event dispatch thread, then installs listeners for eight model variables. Data
 * moves both ways by name: propagateValues copies the model fields into the view's variables,
 * read(name) copies one back into the model, and blockVariable stops one variable from being
 * overwritten until read or reset clears its flag. reset restores the constant element properties
 * and re-allows propagation for all eight variables.
 */
package users.Eg.ahmed.SpiralNebulaRotation_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * View for the simulation; bound properties refer to model fields by name through the targets and
 * variables set up in the constructor.
 */
class SpiralNebulaRotationView extends EjsControl implements View {
  /**
   * Kept as its concrete type so propagateValues can ask it whether it is playing or paused.
   */
  private SpiralNebulaRotationSimulation _simulation;
  /**
   * The model whose public fields are read from and written to by name in read, propagateValues
   * and blockVariable.
   */
  private SpiralNebulaRotation _model;


// --------------------------
// Variable declarations
// --------------------------

  public Component nebulaFrame;
  /**
   * These public references stay null until createControl runs; each then holds the object
   * returned by getObject() for the element of the same name.
   */
  public DrawingPanel2D nebulaPanel;
  public ElementImage nebula;
  public ElementText firstLabel;
  public ElementImage bigRotation;
  public ElementArrow distanceFromCenter;
  public ElementText secondLabel;
  public ElementArrow displacement;
  public JPanel bottomPanel;
  public JPanel controlPanel;
  public JButton blinkButton;
  public JLabel lengthLabel;
  public JTextField lengthValue;
  public JLabel distanceLabel;
  public JTextField distanceValue;
  public JPanel sliderPanel;
  public JLabel sliderLabel;
  /**
   * Slider that edits adjAngle; it is enabled only while show is true.
   */
  public JSliderDouble rotationSlider;

// -----------------------------
// Constructor and initializer
// -----------------------------

  public SpiralNebulaRotationView(SpiralNebulaRotationSimulation _simulation, String _window, Frame _frame) {
    // The superclass receives the window name and frame along with the simulation.
    super(_simulation, _window, _frame);
    this._simulation = _simulation;
    // The model must be a SpiralNebulaRotation; any other type fails here with a
    // ClassCastException.
    _model = (SpiralNebulaRotation) _simulation.getModel();
    // Gives the model a back-reference, so model code can reach this view.
    _model._view = this;

// Add references
    addTarget("_simulation", _simulation);
    // Registers the names "_simulation" and "_model", which property strings such as
    // "_model._onExit()" and "_model._method_for_blinkButton_action()" refer to.
    addTarget("_model", _model);


// Resets the model
    _model._resetModel();

// Initialize the default values of the control
    initialize();

// Create comms
    setUpdateSimulation(false);
    // If jnlp.codebase is not set, getProperty returns null, new URL(null) throws
    // MalformedURLException, the catch swallows it, and the codebase is left as it was.
    try  { setUserCodebase( new URL(System.getProperty("jnlp.codebase"))); }
    catch( Exception exc) { }
    // Runs before any element exists, so this first update acts only on the state that initialize
    // set up.
    update();
    // Swing components must be built on the event dispatch thread; invokeAndWait blocks until
    // createControl finishes, so the next steps always see every element. Either exception is only
    // printed, and construction continues.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try{
        SwingUtilities.invokeAndWait( new Runnable() { public void run() { createControl(); } });
      } catch( InvocationTargetException exc) {  exc.printStackTrace();
      }catch( InterruptedException exc) { exc.printStackTrace(); }
    }

    // Called only after createControl, because the menu entries need the elements to exist.
    addElementsMenuEntries();
    // This second update fills the newly built elements with the current model values.
    update();
    // Turns simulation updates back on, after the controls have been created and filled.
    setUpdateSimulation(true);



// Variable listeners
    addListener("show", "apply(\"show\")");
    // As with "show", a change to each named variable runs apply with that name; the listeners are
    // added last, so they don't fire while the view is being built.
    addListener("lx", "apply(\"lx\")");
    addListener("ly", "apply(\"ly\")");
    addListener("length", "apply(\"length\")");
    addListener("dx", "apply(\"dx\")");
    addListener("dy", "apply(\"dy\")");
    addListener("dist", "apply(\"dist\")");
    addListener("adjAngle", "apply(\"adjAngle\")");

  }

// --------------------------
// Code to read synchronous values (private)
// --------------------------

  private boolean __show_canBeChanged__ = true, __lx_canBeChanged__ = true, __ly_canBeChanged__ = true, __length_canBeChanged__ = true, __dx_canBeChanged__ = true, __dy_canBeChanged__ = true, __dist_canBeChanged__ = true, __adjAngle_canBeChanged__ = true;

// --------------------------
// Read and propagate methods (public)
// --------------------------

  public void read() { }

  /**
   * Copies one named view variable into the model field of the same name and clears its block. For
   * example, when lengthValue holds 0.4, read("length") sets _model.length to 0.4 and lets
   * propagateValues write length again. An unknown name changes nothing.
   */
  public void read(String _name) {
    // The checks are separate ifs, not else-ifs; the names are all different, so at most one
    // branch runs.
    if ("show".equals(_name)) {
      _model.show = getBoolean("show");
      __show_canBeChanged__ = true;
    }
    if ("lx".equals(_name)) {
      _model.lx = getDouble("lx");
      __lx_canBeChanged__ = true;
    }
    if ("ly".equals(_name)) {
      _model.ly = getDouble("ly");
      __ly_canBeChanged__ = true;
    }
    if ("length".equals(_name)) {
      _model.length = getDouble("length");
      __length_canBeChanged__ = true;
    }
    if ("dx".equals(_name)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if ("dy".equals(_name)) {
      _model.dy = getDouble("dy");
      __dy_canBeChanged__ = true;
    }
    if ("dist".equals(_name)) {
      _model.dist = getDouble("dist");
      __dist_canBeChanged__ = true;
    }
    if ("adjAngle".equals(_name)) {
      _model.adjAngle = getDouble("adjAngle");
      __adjAngle_canBeChanged__ = true;
    }
  }

  /**
   * Pushes the model state into the view. Each of the eight fields is sent only if its flag is
   * still true, so a variable blocked by blockVariable keeps its view value until read or reset
   * clears the block.
   */
  public void propagateValues() {
    // The playing and paused states are always sent, since they have no block flag.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if (__show_canBeChanged__) {
      setValue("show", _model.show);
    }
    if (__lx_canBeChanged__) {
      setValue("lx", _model.lx);
    }
    if (__ly_canBeChanged__) {
      setValue("ly", _model.ly);
    }
    if (__length_canBeChanged__) {
      setValue("length", _model.length);
    }
    if (__dx_canBeChanged__) {
      setValue("dx", _model.dx);
    }
    if (__dy_canBeChanged__) {
      setValue("dy", _model.dy);
    }
    if (__dist_canBeChanged__) {
      setValue("dist", _model.dist);
    }
    if (__adjAngle_canBeChanged__) {
      setValue("adjAngle", _model.adjAngle);
    }
  }

  /**
   * Stops propagateValues from overwriting one variable, so a value being edited in the view is
   * not replaced by the model's value; read(name) or reset lifts the block. An unknown name
   * changes nothing.
   */
  public void blockVariable(String _name) {
    if ("show".equals(_name)) {
      __show_canBeChanged__ = false;
    }
    if ("lx".equals(_name)) {
      __lx_canBeChanged__ = false;
    }
    if ("ly".equals(_name)) {
      __ly_canBeChanged__ = false;
    }
    if ("length".equals(_name)) {
      __length_canBeChanged__ = false;
    }
    if ("dx".equals(_name)) {
      __dx_canBeChanged__ = false;
    }
    if ("dy".equals(_name)) {
      __dy_canBeChanged__ = false;
    }
    if ("dist".equals(_name)) {
      __dist_canBeChanged__ = false;
    }
    if ("adjAngle".equals(_name)) {
      __adjAngle_canBeChanged__ = false;
    }
  }

// --------------------------
// Methods to create the control (private)
// --------------------------

  private void createControl() {
    // Hidden 100x100 frame named "_TOP_SECRET_"; it gets waitForReset but no parent element and is
    // never made visible.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true")
        .setProperty("visible", "false")
        .setProperty("background", "green")
        .setProperty("size", "100,100");

    // Main window. Closing it ends the program and first calls _model._onExit(). Every element
    // here sets _ejs_SecondAction_ to updateAfterModelAction(), so each user action is followed by
    // that view update.
    nebulaFrame = (Component) addElement(new ControlFrame(), "nebulaFrame")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("exit", "true")
        .setProperty("onExit", "_model._onExit()")
        .setProperty("waitForReset", "true")
        .setProperty("title", "Nebula Frame")
        .setProperty("layout", "border")
        .setProperty("visible", "true")
        .setProperty("location", "235,66")
        .setProperty("size", "527,531")
        .getObject();

    // Fixed square world from -1 to 1 on both axes, with autoscale off, so elements keep the same
    // scale. The 2.5-unit images are wider than the 2-unit visible span, so their edges are cut
    // off.
    nebulaPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "nebulaPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "nebulaFrame")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "-1.0")
        .setProperty("maximumX", "1.0")
        .setProperty("minimumY", "-1.0")
        .setProperty("maximumY", "1.0")
        .setProperty("square", "true")
        .getObject();

    // First nebula image; always visible, placed at y = -0.02, with no bound properties.
    nebula = (ElementImage) addElement(new ControlImage2D(), "nebula")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "nebulaPanel")
        .setProperty("y", "-0.02")
        .setProperty("sizeX", "2.5")
        .setProperty("sizeY", "2.5")
        .setProperty("imageFile", "_data/m101_1.jpg")
        .getObject();

    // Marker "1" at (0.75, 0.75); secondLabel uses the same spot and colour, so which number shows
    // depends on whether secondLabel is visible.
    firstLabel = (ElementText) addElement(new ControlText2D(), "firstLabel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "nebulaPanel")
        .setProperty("x", "0.75")
        .setProperty("y", "0.75")
        .setProperty("sizeX", "0.05")
        .setProperty("sizeY", "0.1")
        .setProperty("text", "1")
        .setProperty("lineColor", "128,0,255")
        .setProperty("fillColor", "128,0,255")
        .getObject();

    // Second image, with the same position and size as nebula. Its transformation comes from the
    // model method named between the percent signs, and it is visible only while show is true.
    bigRotation = (ElementImage) addElement(new ControlImage2D(), "bigRotation")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "nebulaPanel")
        .setProperty("x", "0")
        .setProperty("y", "-0.02")
        .setProperty("sizeX", "2.5")
        .setProperty("sizeY", "2.5")
        .setProperty("transformation", "%_model._method_for_bigRotation_transformation()%")
        .setProperty("visible", "show")
        .setProperty("imageFile", "_data/m101_2.jpg")
        .getObject();

    // Arrow from the origin whose components are bound to dx and dy; position and size are both
    // enabled for interaction.
    distanceFromCenter = (ElementArrow) addElement(new ControlArrow2D(), "distanceFromCenter")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "nebulaPanel")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("sizeX", "dx")
        .setProperty("sizeY", "dy")
        .setProperty("enabledPosition", "ENABLED_ANY")
        .setProperty("enabledSize", "ENABLED_ANY")
        .setProperty("lineColor", "255,128,0")
        .setProperty("fillColor", "255,128,0")
        .getObject();

    // Marker "2" placed exactly over marker "1"; it is visible only while show is true, together
    // with bigRotation.
    secondLabel = (ElementText) addElement(new ControlText2D(), "secondLabel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "nebulaPanel")
        .setProperty("x", "0.75")
        .setProperty("y", "0.75")
        .setProperty("sizeX", "0.05")
        .setProperty("sizeY", "0.1")
        .setProperty("visible", "show")
        .setProperty("text", "2")
        .setProperty("lineColor", "128,0,255")
        .setProperty("fillColor", "128,0,255")
        .getObject();

    // Arrow starting at (0.5, 0), with components bound to lx and ly; like distanceFromCenter, it
    // can be moved and resized.
    displacement = (ElementArrow) addElement(new ControlArrow2D(), "displacement")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "nebulaPanel")
        .setProperty("x", "0.5")
        .setProperty("y", "0")
        .setProperty("sizeX", "lx")
        .setProperty("sizeY", "ly")
        .setProperty("enabledPosition", "ENABLED_ANY")
        .setProperty("enabledSize", "ENABLED_ANY")
        .setProperty("lineColor", "192,0,0")
        .setProperty("fillColor", "192,0,0")
        .getObject();

    // Holds two panels below the drawing panel: controlPanel in its north slot and sliderPanel in
    // its center.
    bottomPanel = (JPanel) addElement(new ControlPanel(), "bottomPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "nebulaFrame")
        .setProperty("layout", "border")
        .getObject();

    // Centered flow layout with zero gaps; the button, labels and number fields below appear left
    // to right in the order they are added.
    controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "north")
        .setProperty("parent", "bottomPanel")
        .setProperty("layout", "FLOW:center,0,0")
        .setProperty("borderType", "LOWERED_ETCHED")
        .setProperty("background", "200,220,208")
        .getObject();

    // Image button that runs _model._method_for_blinkButton_action() when pressed; it has a fixed
    // 80x35 size.
    blinkButton = (JButton) addElement(new ControlButton(), "blinkButton")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "controlPanel")
        .setProperty("image", "_data/blink.png")
        .setProperty("action", "_model._method_for_blinkButton_action()")
        .setProperty("size", "80,35")
        .setProperty("background", "GRAY")
        .setProperty("foreground", "128,0,192")
        .setProperty("tooltip", "Blink\" between the two images of the nebula.")
        .getObject();

    lengthLabel = (JLabel) addElement(new ControlLabel(), "lengthLabel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "controlPanel")
        .setProperty("text", "  Displacement: ")
        .setProperty("foreground", "blue")
        .setProperty("tooltip", "Length of the (blue) displacement vector (in arbitrary units).")
        .getObject();

    // Number field bound to the length variable, so it shows the value that propagateValues sends
    // for length.
    lengthValue = (JTextField) addElement(new ControlParsedNumberField(), "lengthValue")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "controlPanel")
        .setProperty("variable", "length")
        .setProperty("tooltip", "Length of the (blue) displacement vector (in arbitrary units).")
        .getObject();

    distanceLabel = (JLabel) addElement(new ControlLabel(), "distanceLabel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "controlPanel")
        .setProperty("text", "   Distance from Center: ")
        .setProperty("foreground", "red")
        .setProperty("tooltip", "Length of the (red) position vector (in arbitrary units).")
        .getObject();

    // Number field bound to dist, in the same way that lengthValue is bound to length.
    distanceValue = (JTextField) addElement(new ControlParsedNumberField(), "distanceValue")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "controlPanel")
        .setProperty("variable", "dist")
        .setProperty("tooltip", "Length of the (red) position vector (in arbitrary units).")
        .getObject();

    // Takes the center of bottomPanel, so the slider row gets whatever width is left after the
    // border layout.
    sliderPanel = (JPanel) addElement(new ControlPanel(), "sliderPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "bottomPanel")
        .setProperty("layout", "border")
        .setProperty("background", "GRAY")
        .setProperty("foreground", "ORANGE")
        .getObject();

    sliderLabel = (JLabel) addElement(new ControlLabel(), "sliderLabel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "west")
        .setProperty("parent", "sliderPanel")
        .setProperty("text", " Rotate Second Image to Align 'Stars':  ")
        .getObject();

    // Bound to adjAngle, with a range of -0.3 to 0.3. With show false, the slider is disabled and
    // bigRotation and secondLabel are hidden, so the rotation can be changed only while the second
    // image is shown.
    rotationSlider = (JSliderDouble) addElement(new ControlSlider(), "rotationSlider")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "sliderPanel")
        .setProperty("variable", "adjAngle")
        .setProperty("minimum", "-0.3")
        .setProperty("maximum", "0.3")
        .setProperty("enabled", "show")
        .getObject();

  }

// --------------------------
// Reset (public) method
// --------------------------

  public void reset() {
    // Re-applies only the constant properties set in createControl. Properties bound to variables
    // (sizeX as dx, visible as show, variable as adjAngle and so on) are not reset here; they
    // follow the model values again once propagation resumes.
    getElement("nebulaFrame").setProperty("title", "Nebula Frame")
        .setProperty("visible", "true");
    getElement("nebulaPanel").setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "-1.0")
        .setProperty("maximumX", "1.0")
        .setProperty("minimumY", "-1.0")
        .setProperty("maximumY", "1.0")
        .setProperty("square", "true");
    getElement("nebula").setProperty("y", "-0.02")
        .setProperty("sizeX", "2.5")
        .setProperty("sizeY", "2.5")
        .setProperty("imageFile", "_data/m101_1.jpg");
    getElement("firstLabel").setProperty("x", "0.75")
        .setProperty("y", "0.75")
        .setProperty("sizeX", "0.05")
        .setProperty("sizeY", "0.1")
        .setProperty("text", "1")
        .setProperty("lineColor", "128,0,255")
        .setProperty("fillColor", "128,0,255");
    getElement("bigRotation").setProperty("x", "0")
        .setProperty("y", "-0.02")
        .setProperty("sizeX", "2.5")
        .setProperty("sizeY", "2.5")
        .setProperty("imageFile", "_data/m101_2.jpg");
    getElement("distanceFromCenter").setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("enabledPosition", "ENABLED_ANY")
        .setProperty("enabledSize", "ENABLED_ANY")
        .setProperty("lineColor", "255,128,0")
        .setProperty("fillColor", "255,128,0");
    getElement("secondLabel").setProperty("x", "0.75")
        .setProperty("y", "0.75")
        .setProperty("sizeX", "0.05")
        .setProperty("sizeY", "0.1")
        .setProperty("text", "2")
        .setProperty("lineColor", "128,0,255")
        .setProperty("fillColor", "128,0,255");
    getElement("displacement").setProperty("x", "0.5")
        .setProperty("y", "0")
        .setProperty("enabledPosition", "ENABLED_ANY")
        .setProperty("enabledSize", "ENABLED_ANY")
        .setProperty("lineColor", "192,0,0")
        .setProperty("fillColor", "192,0,0");
    getElement("bottomPanel");
    getElement("controlPanel").setProperty("borderType", "LOWERED_ETCHED")
        .setProperty("background", "200,220,208");
    getElement("blinkButton").setProperty("image", "_data/blink.png")
        .setProperty("size", "80,35")
        .setProperty("background", "GRAY")
        .setProperty("foreground", "128,0,192");
    getElement("lengthLabel").setProperty("text", "  Displacement: ")
        .setProperty("foreground", "blue")
        .setProperty("tooltip", "Length of the (blue) displacement vector (in arbitrary units).");
    getElement("lengthValue").setProperty("tooltip", "Length of the (blue) displacement vector (in arbitrary units).");
    getElement("distanceLabel").setProperty("text", "   Distance from Center: ")
        .setProperty("foreground", "red")
        .setProperty("tooltip", "Length of the (red) position vector (in arbitrary units).");
    getElement("distanceValue").setProperty("tooltip", "Length of the (red) position vector (in arbitrary units).");
    getElement("sliderPanel").setProperty("background", "GRAY")
        .setProperty("foreground", "ORANGE");
    getElement("sliderLabel").setProperty("text", " Rotate Second Image to Align 'Stars':  ");
    getElement("rotationSlider").setProperty("minimum", "-0.3")
        .setProperty("maximum", "0.3");
    // Clears every block, so the next propagateValues call writes all eight model values into the
    // view again.
    __show_canBeChanged__ = true;
    __lx_canBeChanged__ = true;
    __ly_canBeChanged__ = true;
    __length_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __dist_canBeChanged__ = true;
    __adjAngle_canBeChanged__ = true;
    // Called last, after the local properties and flags have been restored.
    super.reset();
  }
}
