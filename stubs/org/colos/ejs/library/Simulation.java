/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.Simulation, which no registry serves:
 * it joins a model and its view. This model has no evolution, so the stand-in never plays.
 */
package org.colos.ejs.library;

import java.net.URL;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  protected VideoUtil videoUtil;
  private Model model;
  private View view;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");

  /** The stand-in reads nothing from the EJS library folder */
  public static void setPathToLibrary (String path) { }

  /** The stand-in never runs inside the EJS editor */
  public void setUnderEjs (boolean underEjs) { }

  /** Resources are found through the ResourceLoader's search paths */
  public void setCodebase (URL codebase) { }

  public void setModel (Model model) { this.model = model; }

  public Model getModel () { return model; }

  public void setView (View view) { this.view = view; }

  public View getView () { return view; }

  /** Play settings: no evolution to play */
  public void setFPS (int fps) { }
  public void setStepsPerDisplay (int steps) { }
  public void setAutoplay (boolean autoplay) { }
  public boolean isPlaying () { return false; }
  public boolean isPaused () { return true; }

  /** Takes no simulation arguments: main reads its own */
  public void processArguments (String[] args) { }

  /** The windows stay where the applet placed them */
  public void initEmersion () { }

  public void reset () {
    model._resetModel();
    model._resetSolvers();
    model._initializeModel();
    view.reset();
    updateAfterModelAction();
  }

  /** Recomputes the model's constraints and shows the new values */
  public void updateAfterModelAction () {
    model._updateModel();
    view.update();
  }

  public LocaleItem getLocaleItem () { return localeItem; }

  public void setLocaleItem (LocaleItem item, boolean alsoTranslators) {
    localeItem = item;
    setViewLocale();
  }

  /** Overridden by the generated simulation to set the texts of its view */
  protected void setViewLocale () { }
}
