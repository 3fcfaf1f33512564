/*
 * Two static Vectors, items and entries, shared by all callers.
 */
package net;

import java.util.Vector;

public class RecordCache {
    public static Vector items = new Vector();
    public static Vector entries = new Vector();
}
