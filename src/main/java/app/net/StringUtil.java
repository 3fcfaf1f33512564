/*
 * Holds two int constants, a shared Object slot, a shared Vector whose size getCount returns, a
 * printing helper, and a split on a literal separator.
 */
package app.net;

import java.util.Vector;

public class StringUtil {
    // the PK target fields' value for "no target"
    public static final int NO_TARGET_X = -1;
    public static final int NO_TARGET_Y = -1;

    public static Object cachedValue;
    public static Vector queue = new Vector();

    public static int getCount() {
        return queue.size();
    }

    public static void showMessage(String message) {
        System.out.println(message);
    }

    // literal separator, empty fields kept
    public static String[] split(String s, String separator) {
        Vector parts = new Vector();
        int start = 0;
        int at;
        // Splitting "a;b" on ";" matches at 1 and adds "a", then the tail adds "b"; a null s
        // throws NullPointerException.
        while ((at = s.indexOf(separator, start)) >= 0) {
            parts.addElement(s.substring(start, at));
            start = at + separator.length();
        }
        parts.addElement(s.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
}
