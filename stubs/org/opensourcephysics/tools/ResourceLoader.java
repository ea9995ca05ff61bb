/*
 * Stand-in for the Open Source Physics library (stubs/): the list of paths where resources
 * are searched. The program ships no resources, so nothing reads it. Not the real library.
 */
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }
}
