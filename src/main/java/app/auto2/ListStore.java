/*
 * Keeps one shared, synchronized Vector of items for the whole program.
 */
package app.auto2;

import java.util.Vector;

public class ListStore {
    public static Vector items = new Vector();
}
