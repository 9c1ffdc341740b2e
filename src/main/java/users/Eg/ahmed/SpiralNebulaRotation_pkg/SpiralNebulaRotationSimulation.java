/*
 * Wires the nebula model to its view and the simulation engine. The constructor links model and
 * simulation both ways, builds the SpiralNebulaRotationView, sets 20 frames per second with the
 * model's preferred steps per display, and resets the model. setViewLocale pushes fixed titles,
 * image files, sizes and tooltips into the named view elements. The single window "nebulaFrame" is
 * reported as both the whole window list and the main window.
 */
package users.Eg.ahmed.SpiralNebulaRotation_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtil;

/** SpiralNebulaRotationSimulation is the simulation class for SpiralNebulaRotation. */

 class SpiralNebulaRotationSimulation extends Simulation {

  public SpiralNebulaRotationSimulation(SpiralNebulaRotation model, String window, Frame windowClose,
        URL browser, boolean visible) {
    super();
    videoUtil=  new VideoUtil ();
    try {
      // Counts as running under EJS only when the osp_ejs system property is exactly "true"; any
      // exception while reading it falls back to false.
      setUnderEjs ("true".equals (System.getProperty("osp_ejs")));
    } catch (Exception _exc) { setUnderEjs (false); }
    setCodebase (browser);
    setModel (model);
    // Sets the model's back-references here, before the model constructor makes its own
    // assignment, so both are in place by the time reset() runs below.
    model._simulation = this;
    setView(model._view = new SpiralNebulaRotationView(this, window, windowClose));
    if (model._isApplet ()) model._getApplet().captureWindow (model,"nebulaFrame");
    setFPS (20);
    setStepsPerDisplay (model._getPreferredStepsPerDisplay());
    // Both branches reset and turn autoplay off, differing only in order: a visible model has
    // autoplay off before the reset, a hidden one after it.
    if (visible) {
      setAutoplay (false);
      reset ();
    }
    else {
      reset ();
      setAutoplay (false);
    }
    setLocaleItem (getLocaleItem(),false); // configure all translators
  }
  /**
  * Get the names of the windows in the model.
  * @return List<String>
  */
  public List<String> getWindowsList () {
    List<String> list = new ArrayList<String>();
    list.add("nebulaFrame");
    return list;
  }
  /**
  * Get the main window in the model.
  * @return String
  */
  public String getMainWindow () {
    return "nebulaFrame";
  }
  /**
  * Set the labels in the view (except the window name).
  */
  protected void setViewLocale () {
    getView().getElement ("nebulaFrame").setProperty("title","Nebula Frame").setProperty("size","527,531");
    // Elements that are only looked up, with no property set, carry no fixed text or images.
    getView().getElement ("nebulaPanel");
    getView().getElement ("nebula").setProperty("imageFile","_data/m101_1.jpg");
    getView().getElement ("firstLabel").setProperty("text","1");
    getView().getElement ("bigRotation").setProperty("imageFile","_data/m101_2.jpg");
    getView().getElement ("distanceFromCenter");
    getView().getElement ("secondLabel").setProperty("text","2");
    getView().getElement ("displacement");

    getView().getElement ("bottomPanel");
    getView().getElement ("controlPanel");
    getView().getElement ("blinkButton").setProperty("image","_data/blink.png").setProperty("size","80,35");
    getView().getElement ("lengthLabel").setProperty("text","  Displacement: ").setProperty("tooltip","Length of the (blue) displacement vector (in arbitrary units).");
    getView().getElement ("lengthValue").setProperty("tooltip","Length of the (blue) displacement vector (in arbitrary units).");
    getView().getElement ("distanceLabel").setProperty("text","   Distance from Center: ").setProperty("tooltip","Length of the (red) position vector (in arbitrary units).");
    getView().getElement ("distanceValue").setProperty("tooltip","Length of the (red) position vector (in arbitrary units).");
    getView().getElement ("sliderPanel");
    getView().getElement ("sliderLabel").setProperty("text"," Rotate Second Image to Align 'Stars':  ");
    getView().getElement ("rotationSlider");
    super.setViewLocale ();
  }
}
