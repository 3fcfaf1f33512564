/*
 * Keeps a shared pending value and entries queue; getCount gives the queue's size.
 */
package app.automation;

import java.util.Vector;

public class Counter {
    public static Object pending;
    public static Vector entries = new Vector();

    public static int getCount() {
        return entries.size();
    }
}
