/*
 * Keeps one shared, synchronized Vector of entries for the whole program.
 */
package app.auto4;

import java.util.Vector;

public class ServerData {
    public static Vector entries = new Vector();
}
