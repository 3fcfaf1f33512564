/*
 * Holds one public static Vector, items, shared by all the program's code.
 */
package app.net;

import java.util.Vector;

public class DataStore {
  public static Vector items = new Vector();
}
