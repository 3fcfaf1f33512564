/*
 * Keeps a shared target and pending queue; getCount gives the queue's size.
 */
package app.auto3;

import java.util.Vector;

public class Counter {
    public static Object target;
    public static Vector pending = new Vector();

    public static int getCount() {
        return pending.size();
    }
}
