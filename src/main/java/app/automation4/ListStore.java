/*
 * Holds one public static Vector, items, shared by all the program's code.
 */
package app.automation4;

import java.util.Vector;

public class ListStore {
    public static Vector items = new Vector();
}
