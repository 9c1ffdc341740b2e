/*
 * Stand-in for the EJS run-time interface org.colos.ejs.library.external.ExternalApp, which no
 * registry serves: an external application linked to a model. This model links none.
 */
package org.colos.ejs.library.external;

public interface ExternalApp { }
