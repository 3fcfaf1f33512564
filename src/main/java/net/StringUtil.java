/*
 * Shared static state with small string helpers. getCount reports the entries Vector's size, print
 * and show both write to standard output, and split cuts on a literal separator.
 */
package net;

import java.util.Vector;

public class StringUtil {
    // the values the PK setup gives the player's two target fields
    public static final int NO_ID = -1;
    public static final int NO_MAP = -1;

    public static Object pending;
    public static Object target;
    public static Vector entries = new Vector();

    public static int getCount() {
        return entries.size();
    }

    public static void print(String message) {
        System.out.println(message);
    }

    public static void show(String message) {
        System.out.println(message);
    }

    /**
     * Splits on a literal separator and keeps empty fields.
     */
    public static String[] split(String s, String separator) {
        Vector parts = new Vector();
        int start = 0;
        int at;
        // E.g. split("a,,b", ",") yields "a", "", "b", and split("a,", ",") yields "a" and "".
        while ((at = s.indexOf(separator, start)) >= 0) {
            parts.addElement(s.substring(start, at));
            // start jumps past the whole separator, so split("a::b", "::") gives "a" and "b".
            start = at + separator.length();
        }
        parts.addElement(s.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
}
