/*
 * Keeps two shared, synchronized Vectors, servers and entries, for the whole program.
 */
package app.auto3;

import java.util.Vector;

public class ServerData {
    public static Vector servers = new Vector();
    public static Vector entries = new Vector();
}
