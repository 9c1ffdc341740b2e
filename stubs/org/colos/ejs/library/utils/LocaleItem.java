/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.utils.LocaleItem, which no registry
 * serves: a language that a model may be translated into, or the default one ("_default_").
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class LocaleItem {
  private final Locale locale; // null for the default item

  private LocaleItem (Locale locale) { this.locale = locale; }

  /** The item for a name such as "_default_", "es" or "es_ES"; null when it names no language */
  public static LocaleItem getLocaleItem (String name) {
    if ("_default_".equals(name)) return new LocaleItem(null);
    Locale locale = Locale.forLanguageTag(name.replace('_', '-'));
    if (!Arrays.asList(Locale.getISOLanguages()).contains(locale.getLanguage())) return null;
    return new LocaleItem(locale);
  }

  public boolean isDefaultItem () { return locale==null; }

  public boolean equals (Object other) {
    return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale);
  }

  public int hashCode () { return Objects.hashCode(locale); }
}
