/*
 * One static Vector shared by all callers; Vector's methods are synchronized.
 */
package net2;

import java.util.Vector;

public class ServerInfo {
    public static Vector entries = new Vector();
}
