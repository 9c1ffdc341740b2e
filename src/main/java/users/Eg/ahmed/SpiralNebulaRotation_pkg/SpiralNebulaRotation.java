package users.Eg.ahmed.SpiralNebulaRotation_pkg;

import java.awt.Frame;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model for comparing two images of the same nebula. It derives the lengths of a displacement
 * vector (lx, ly) and a position vector (dx, dy), and toggles a blink flag.
 */
public class SpiralNebulaRotation extends Model {
  public SpiralNebulaRotationSimulation _simulation=null;
  public SpiralNebulaRotationView _view=null;
  public SpiralNebulaRotation _model = this;
  // Model variables
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);
  public boolean show = false;
  public double lx = 0.1;
  public double ly = 0.1;
  public double length;
  public double dx = 0.1;
  public double dy = 0.1;
  public double dist;
  public double adjAngle;
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap <String, Set<HtmlPageInfo>>();
  static {
    __translatorUtil = new TranslatorUtil ();
  } // end static
  /**
  *  Adds one info-html page to the current class. It allows translators for each language.
  * @param pageKey String
  * @param local String
  * @param pageFile String
  * @param pageTitle String
  */
  public static void _addHtmlPageInfo (String pageKey, String local, String pageFile, String pageTitle) {
    // The page set for a key is created on first use, so later calls with the same key add to the
    // same set.
    Set<HtmlPageInfo> pages = __htmlPagesMap.get (pageKey);
    if (pages==null) {
      pages = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put (pageKey, pages);
    }
    LocaleItem locale = LocaleItem.getLocaleItem (local);
    // A locale string that LocaleItem does not recognise is dropped without notice, leaving the
    // key with no page for it.
    if (locale!=null) {
        pages.add (new HtmlPageInfo (locale, pageFile, pageTitle));
    }
  }
  /**
  *  Returns the html page info according to a locale
  * @param pageKey String
  * @param locale LocaleItem
  */
  public static HtmlPageInfo _getHtmlPageClassInfo (String pageKey, LocaleItem locale) {
    Set<HtmlPageInfo> pages = __htmlPagesMap.get (pageKey);
    if (pages==null) return null;
    HtmlPageInfo defaultPage = null;
    // An exact locale match returns at once. Otherwise the default-locale page is returned, or
    // null if the key has neither.
    for (HtmlPageInfo page : pages) {
      if (page.getLocaleItem().isDefaultItem()) defaultPage = page;
      if (page.getLocaleItem().equals (locale)) return page;
    }
    return defaultPage;
  }
  /**
  * HTML pages in the model
  * @param pageKey
  * @param locale
  * @return
  */
  public HtmlPageInfo _getHtmlPageInfo (String pageKey, LocaleItem locale) {
    return _getHtmlPageClassInfo (pageKey, locale);
  }
  /**
  * Model user interface definitions
  * @return
  */
  public static String _getEjsModel () {
    return "/users/Eg/ahmed/SpiralNebulaRotation.ejs";
  } 
  /**
  * Directory inside JAR file
  * @return
  */
  public static String _getModelDirectory () {
    return "users/Eg/ahmed/";
  } 
  /**
  * Applet dimension
  * @return
  */
  public static java.awt.Dimension _getEjsAppletDimension () {
    return new java.awt.Dimension (527,554);
  } // end of _getEjsAppletDimension
  /**
  * Resources
  * @return
  */
  public static Set<String> _getEjsResources () {
    Set<String> resources = new HashSet<String>();
    resources.add ("/_data/m101_2.jpg");
    resources.add ("/_data/m101_1.jpg");
    resources.add ("/_data/blink.png");
    return resources;
  } // end of _getEjsResources 

// -- Main method for stand alone application
  /**
  * Common initialization
  * @param args
  * @return
  */
  public static boolean _common_initialization (String[] args) {
    String lookAndFeel = null;
    boolean decorated = true;
    // The decoration flags are read in order, so the last one given wins. The flag value is used
    // only when a look and feel is also given.
    if (args!=null) for (int i=0; i<args.length; i++) {
      if (args[i].equals("-_lookAndFeel")) lookAndFeel = args[++i];
      else if (args[i].equals("-_decorateWindows")) decorated = true;
      else if (args[i].equals("-_doNotDecorateWindows")) decorated = false;
    }
    if (lookAndFeel!=null) {
      OSPRuntime.setLookAndFeel (decorated, lookAndFeel);
    }
    ResourceLoader.addSearchPath (_getModelDirectory ());
    // Library path: it has to be set
    boolean foundLibrary = false;
    try {
      String dir = System.getProperty ("osp_ejs");
      if (dir!=null) {
        Simulation.setPathToLibrary ("D:/EJS_4.3.3.1/bin/config/"); 
        foundLibrary = true;
      }
    } catch (Exception exc) { foundLibrary = false; }
    // A missing or non-numeric "screen" property makes parseInt throw. The exception is swallowed
    // and the default screen stays unchanged.
    try {
      String scr = System.getProperty ("screen");
      EjsControl.setDefaultScreen (Integer.parseInt(scr));
    } catch (Exception exc) {}
    // The library path is set on both branches, so it is always set before returning.
    if (!foundLibrary) Simulation.setPathToLibrary ("D:/EJS_4.3.3.1/bin/config/"); 
    return true;
  } // end of _common_initialization

  /**
  * Main method
  * @param args String[]
  */
  public static void main(String[] args) {
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new SpiralNebulaRotation(args);
  } // end of main
  /**
  * A get method for a compiled model, to be opened inside a matching frame
  * @param args String[] arguments
  * @param window_close Frame to close the window
  * @return JComponent the nebulaFrame component
  */
  public static javax.swing.JComponent getModelPane (String[] args, javax.swing.JFrame window_close) {
    if (!_common_initialization(args)) return null;
    // This builds an embedded instance tied to the caller's frame and shows only its nebulaFrame
    // window.
    SpiralNebulaRotation _model = new SpiralNebulaRotation("nebulaFrame",window_close,null,null,args,true);
    return (javax.swing.JComponent) _model._getView().getComponent("nebulaFrame");
  } // end of getModelPane
// -- Main method
  /**
  * Main constructor for independent frames
  */
  public SpiralNebulaRotation() {
    // No arguments are passed and the window is not made visible.
    this(null,null,null,null,null,false);
  }
  /**
  * Main constructor for independent frames or with command line
  */
  public SpiralNebulaRotation(String[] args) {
    this(null,null,null,null,args,true);
  }
  /**
  * Secondary constructor
  * @param window String one of the windows in the EJS model
  *              ,nebulaFrame
  * @param windowClose Frame to close the window (in a LaunchApplet)
  * @param browser URL to load html pages (or null)
  * @param startapplet Applet (in order to launch this model inside it, or null)
  * @param args String[] arguments
  * @param visible boolean to indicate if the window must be visible
  */
  public SpiralNebulaRotation(String window,Frame windowClose,java.net.URL browser,LauncherApplet startapplet,String[] args, boolean visible) {
    // These are stored before the simulation is built, because that constructor already asks the
    // model whether it runs as an applet.
    __theArguments = args; __theApplet = startapplet;
    NumberFormat nf = NumberFormat.getInstance(); // to parse localized numbers
    if (nf instanceof DecimalFormat) {
      ((DecimalFormat)nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    // Simulation
    _simulation = new SpiralNebulaRotationSimulation (_model,window,windowClose,browser,visible);
    // The simulation constructor has already assigned _view. This reads the same view back through
    // the simulation.
    _view = (SpiralNebulaRotationView) _simulation.getView();
    // Arguments are processed only after the view exists, so they can act on a built simulation.
    _simulation.processArguments(args);
  } // end of secondary constructor
  /**
  * Resources of this model
  * @return
  */
  public Set<String> _getClassEjsResources () {
    return _getEjsResources();
  }
  /**
  * Model user interface definitions of this model
  * @return
  */
  public String _getClassEjsModel () {
    return _getEjsModel();
  }
  /**
  * Directory of this model
  * @return
  */
  public String _getClassModelDirectory () {
    return _getModelDirectory();
  }
  /**
  * The view of the model
  * @return
  */
  public View _getView () {
    return _view;
  }
  /**
  * The simulation of the model
  * @return
  */
  public Simulation _getSimulation () {
    return _simulation;
  }
  /**
  * Preferred number of steps per display
  * @return
  */
  public int _getPreferredStepsPerDisplay () {
    return 1;
  }
  /**
  * Set page enabled in a Script Manager
  * @param name String
  * @param enabled boolean
  */
  public void _setPageEnabled (String name, boolean enabled) {
    boolean found = false;
    // The name must match this page name exactly, spelling included. Any other name only prints a
    // warning.
    if ("SpiralNebulaRoationRels".equals (name)) {
      found = true;
      _isEnabled_constraints1 = enabled;
    }
    if (!found) System.out.println ("_setPageEnabled() warning. Page not found: "+name);
  }
  /**
  * Initialize all the solvers, if any
  */
  public void _initializeSolvers () {
  }
  /**
  * Initialize elements in the Simulation
  */
  public void _initializeModel () {
    _initializeSolvers();
  }
  /**
  * Reset to the model initial values
  */
  public void _resetModel () {
    // The constraint page is re-enabled and the inputs are restored. length and dist are not
    // reset, because _constraints1 recomputes them from these inputs.
    _isEnabled_constraints1 = true;
    show = false;
    lx = 0.1;
    ly = 0.1;
    dx = 0.1;
    dy = 0.1;
  }
  /**
  * Reset all solvers
  */
  public void _resetSolvers () {
    _external.resetIC(); 
  }
  /**
  * Frees memory
  */
  public void _freeMemory () {
    System.gc();
  }
  /**
  * Model method to do one step in the Simulation
  */
  public void _stepModel () {
  }
  /**
  * Updates all computed variables in the model, called before updating the view (in continuous mode)
  */
  public void _updateModel () {
    // While the page is disabled, length and dist keep their last computed values.
    if (_isEnabled_constraints1) _constraints1();
  }
  /**
  * Inialize external apps of this model.
  * @param command
  * @return
  */
  public String _externalInitCommand (String command) {
    return null;
  }
  /**
  * Send the IC to external apps of this model.
  * @param assign
  * @param handler
  */
  public void _externalSetValues (boolean assign, ExternalApp handler) {
  }
  /**
  * Read the output from external apps of this model.
  * @param assign
  * @param handler
  */
  public void _externalGetValues (boolean assign, ExternalApp handler) {
  }
  /**
  * Constraint relations in the model.
  */
  private boolean _isEnabled_constraints1 = true;
  /**
   * Each result is the Euclidean length of its vector. With the reset values 0.1 and 0.1, both
   * come to sqrt(0.02) ≈ 0.1414.
   */
  public void _constraints1 () {
    length = Math.sqrt(lx*lx + ly*ly) ;
    dist = Math.sqrt( dx*dx + dy*dy) ;
   }
  /**
  * blink.
  */
  public void blink () {
    // Every call flips show, so two calls restore the previous state.
    if (show){ show = false ; } else { show = true ; }
   }
// -- Additional user methods
/** Rotation angle of the second image.
 */
public double _method_for_bigRotation_transformation() {
        // The value is returned unchanged. This class never assigns adjAngle itself.
        return adjAngle;
    }
/** Action of the blink button.
 */
public void _method_for_blinkButton_action() {
        blink();
    }
} // end of SpiralNebulaRotation class
