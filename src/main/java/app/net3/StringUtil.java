/*
 * Shared static state with small helpers. count reports the queue Vector's size, print and
 * showMessage both write to standard output, and split cuts on a literal separator.
 */
package app.net3;

import java.util.Vector;

public class StringUtil {
    public static final int PK_TARGET = 1;
    public static final int PK_LEVEL = 2;

    public static Object target;
    public static Object lastSlot;
    public static Vector queue = new Vector();

    public static int count() {
        return queue.size();
    }

    public static void print(String message) {
        System.out.println(message);
    }

    public static void showMessage(String message) {
        System.out.println(message);
    }

    /**
     * Splits on a literal separator and keeps empty fields.
     */
    public static String[] split(String s, String separator) {
        Vector parts = new Vector();
        int start = 0;
        int at;
        // E.g. split("a,,b", ",") yields "a", "", "b"; split(",", ",") yields two empty strings.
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
