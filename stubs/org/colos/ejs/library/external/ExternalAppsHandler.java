/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.external.ExternalAppsHandler, which no
 * registry serves: it handles the external applications of a model. This model connects none.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler (Model model) { }

  /** Sends the initial conditions to the connected applications: there are none */
  public void resetIC () { }
}
