/*
 * Two static Vectors, serverInfo and entries, shared by all callers.
 */
package app.net3;

import java.util.Vector;

public class ServerData {
    public static Vector serverInfo = new Vector();
    public static Vector entries = new Vector();
}
