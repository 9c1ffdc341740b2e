/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.utils.TranslatorUtil, which no registry
 * serves: the model only creates it; it translates nothing here.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil { }
