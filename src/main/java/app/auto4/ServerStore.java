/*
 * Keeps one shared, synchronized Vector of entries for the whole program.
 */
package app.auto4;

import java.util.Vector;

public class ServerStore {
    public static Vector entries = new Vector();
}
