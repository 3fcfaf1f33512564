/*
 * Collects static helpers: two int constants, two shared Object slots, a shared Vector whose size
 * getCount returns, print and showMessage, which both write a line to standard output, and a split
 * on a literal separator.
 */
package app.automation3;

import java.util.Vector;

public class StringUtil {
    // the player's PK target fields in the special mode
    public static final int targetStatus = 1;
    public static final int targetType = 2;

    public static Object lastMessage;
    public static Object pending;
    public static Vector entries = new Vector();

    public static int getCount() {
        return entries.size();
    }

    public static void print(String message) {
        System.out.println(message);
    }

    public static void showMessage(String message) {
        System.out.println(message);
    }

    // splits on a literal separator and keeps empty fields
    public static String[] split(String s, String separator) {
        Vector parts = new Vector();
        int start = 0;
        int at;
        while ((at = s.indexOf(separator, start)) >= 0) {
            parts.addElement(s.substring(start, at));
            start = at + separator.length();
        }
        // The remainder after the last separator is always added, so a string with no separator
        // comes back as a one-element array holding the whole string.
        parts.addElement(s.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
}
