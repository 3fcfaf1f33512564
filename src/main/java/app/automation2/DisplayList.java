/*
 * Holds one public static Vector, items, shared by all the program's code.
 */
package app.automation2;

import java.util.Vector;

public class DisplayList {
    public static Vector items = new Vector();
}
