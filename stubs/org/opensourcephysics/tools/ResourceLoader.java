/*
 * Stand-in for the Open Source Physics class org.opensourcephysics.tools.ResourceLoader, which no
 * registry serves: it finds the model's files along its search paths, on the class path, as files
 * or at URLs.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath (String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }

  public static void addAppletSearchPath (String path) { addSearchPath(path); }

  /** The image of that name along the search paths, or null */
  public static ImageIcon getIcon (String name) {
    for (String path : searchPaths) {
      String full = path+name;
      URL url = ResourceLoader.class.getClassLoader().getResource(full.startsWith("/") ? full.substring(1) : full);
      try {
        if (url==null) url = new File(full).exists() ? new File(full).toURI().toURL() : new URL(full);
        url.openStream().close();
        return new ImageIcon(url);
      } catch (IOException exc) { } // not on this path
    }
    return null;
  }
}
