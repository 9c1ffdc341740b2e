/*
 * Stand-in for the Easy Java Simulations (EJS) run-time class org.colos.ejs.library.Model,
 * which no registry serves: the base of a generated model, written from this model's callers.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  protected static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract void _resetModel ();
  public abstract void _resetSolvers ();
  public abstract void _initializeModel ();
  public abstract void _updateModel ();
  public abstract void _freeMemory ();
  public abstract View _getView ();
  public abstract Simulation _getSimulation ();

  public boolean _isApplet () { return __theApplet!=null; }

  public LauncherApplet _getApplet () { return __theApplet; }

  /** Brings the model and its view back to their initial values */
  public void _reset () { _getSimulation().reset(); }

  /** Runs the initialization pages and shows the result */
  public void _initialize () {
    _initializeModel();
    _getSimulation().updateAfterModelAction();
  }

  /** Called when the model's main window or applet closes */
  public void _onExit () { _freeMemory(); }
}
