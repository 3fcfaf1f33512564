/*
 * Holds one public static Vector, serverValues, shared by all the program's code.
 */
package app.elsabex;

import java.util.Vector;

public class DataStore {
    public static Vector serverValues = new Vector();
}
