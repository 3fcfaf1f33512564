/*
 * Holds shared target, pending and queue values, two print helpers, PK target constants and a
 * literal-separator split; count reports the queue's size.
 */
package app.auto4;

import java.util.Vector;

public class StringUtil {
    // the PK target the special mode asks for
    public static final int myId = 1;
    public static final int myName = 2;

    public static Object target;
    public static Object pending;
    public static Vector queue = new Vector();

    public static int count() {
        return queue.size();
    }

    public static void print(String message) {
        System.out.println(message);
    }

    public static void show(String message) {
        System.out.println(message);
    }

    // Splits on a literal separator and keeps empty fields.
    public static String[] split(String s, String separator) {
        Vector parts = new Vector();
        int start = 0;
        int at;
        // indexOf matches the separator literally, so "a,,b" split on "," gives "a", "" and "b".
        while ((at = s.indexOf(separator, start)) >= 0) {
            parts.addElement(s.substring(start, at));
            start = at + separator.length();
        }
        // The remainder is always added, so a string with no separator comes back as a one-element
        // array holding the whole string.
        parts.addElement(s.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
}
