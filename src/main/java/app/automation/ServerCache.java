/*
 * Holds one public static Vector, entries, shared by all the program's code.
 */
package app.automation;

import java.util.Vector;

public class ServerCache {
    public static Vector entries = new Vector();
}
