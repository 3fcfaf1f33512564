/*
 * Keeps a shared pending queue and a last value; getCount reports the queue's size.
 */
package app.auto;

import java.util.Vector;

public class Counter {
    public static Vector pending = new Vector();
    public static Object last;

    public static int getCount() {
        return pending.size();
    }
}
