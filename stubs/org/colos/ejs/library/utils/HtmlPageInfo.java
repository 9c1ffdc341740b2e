/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.utils.HtmlPageInfo, which no registry
 * serves: an html page of a model in one language. This model only asks for its language.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;

  public HtmlPageInfo (LocaleItem localeItem, String file, String title) { this.localeItem = localeItem; }

  public LocaleItem getLocaleItem () { return localeItem; }
}
