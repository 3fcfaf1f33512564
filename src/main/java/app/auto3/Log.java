/*
 * Offers two print helpers to standard output, a literal-separator split, two PK spot constants
 * and a shared last value.
 */
package app.auto3;

import java.util.Vector;

public class Log {
    // the PK spot
    public static final int TARGET_X = 1;
    public static final int TARGET_Y = 2;

    public static Object last;

    public static void add(String message) {
        System.out.println(message);
    }

    public static void log(String message) {
        System.out.println(message);
    }

    // splits on a literal separator and keeps empty fields
    public static String[] split(String s, String separator) {
        Vector parts = new Vector();
        int start = 0;
        int at;
        // The separator is matched literally, not as a pattern, so "a.b" split on "." gives "a"
        // and "b".
        while ((at = s.indexOf(separator, start)) >= 0) {
            parts.addElement(s.substring(start, at));
            start = at + separator.length();
        }
        // The tail after the last match is always added, so "a," gives "a" and "", and an empty
        // string gives one empty field.
        parts.addElement(s.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
}
