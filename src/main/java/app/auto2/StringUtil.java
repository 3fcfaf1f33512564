/*
 * Holds shared target, text and pending values, a print helper and a literal-separator split.
 */
package app.auto2;

import java.util.Vector;

public class StringUtil {
    public static Object target;
    public static Object text;
    public static Vector pending = new Vector();

    /**
     * Reports the size of the pending queue, not the length of any string.
     */
    public static int length() {
        return pending.size();
    }

    public static void print(String message) {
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
        // The text after the last match is always added, so "a," gives "a" and "", and "" gives
        // one empty field.
        parts.addElement(s.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
}
