/*
 * Runs the nebula model as an applet. A static block switches off the optional OSP tools when the
 * class loads. init registers resource search paths, builds the model and starts it, and stop
 * hands shutdown to the model.
 */
package users.Eg.ahmed.SpiralNebulaRotation_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class SpiralNebulaRotationApplet extends LauncherApplet 
{
  /**
  * Disables the optional OSP tools
  */
  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }
  /**
  * Initializes the applet
  */
  public void init() {
    super.init ();
    // Registers the model directory three ways: as an absolute applet path, under the code base
    // URL and as a relative path.
    ResourceLoader.addAppletSearchPath ("/"+"users/Eg/ahmed/");
    ResourceLoader.addSearchPath (getCodeBase()+"users/Eg/ahmed/");
    ResourceLoader.addSearchPath ("users/Eg/ahmed/");
    // With a parent frame the model shows only the "nebulaFrame" window inside that frame;
    // otherwise the window name and close frame are both null.
    if (getParentFrame()!=null) { // called inside other existing frame
      _model = new SpiralNebulaRotation("nebulaFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
        _model = new SpiralNebulaRotation(null,null,getCodeBase(),this,null,true);
        _simulation = _model._getSimulation();
        _view = _model._getView();
    }
    // Both branches assign _simulation, so it is always set before this call.
    _simulation.initEmersion();
  }
  /**
  * Resets the applet to its initial configuration
  */
  public void _reset () { _model._reset(); }
  /**
  * Initializes the model
  */
  public void _initialize () { _model._initialize(); }
  /**
  * Stop everything
  */
  public void stop() { _model._onExit(); }
} // SpiralNebulaRotationApplet
