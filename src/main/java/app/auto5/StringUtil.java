/*
 * Holds shared current, target and entries values, print helpers, PK team and kind constants, and
 * a literal-separator split; count reports the entries size, and showMessage forwards to print.
 */
package app.auto5;

import java.util.Vector;

public class StringUtil {
    // the player's team and kind the special PK mode asks for
    public static final int TEAM_NONE = -1;
    public static final int KIND_NONE = -1;

    public static Object current;
    public static Object target;
    public static Vector entries = new Vector();

    public static int count() {
        return entries.size();
    }

    public static void print(String message) {
        System.out.println(message);
    }

    public static void showMessage(String message) {
        print(message);
    }

    /**
     * Splits on a literal separator and keeps empty fields.
     */
    public static String[] split(String s, String separator) {
        Vector parts = new Vector();
        int start = 0;
        int at;
        // indexOf matches the separator literally, so "a,,b" split on "," gives "a", "" and "b".
        while ((at = s.indexOf(separator, start)) >= 0) {
            parts.addElement(s.substring(start, at));
            start = at + separator.length();
        }
        // The remainder is always added, so "a," gives "a" and "", and a string with no separator
        // comes back whole as one element.
        parts.addElement(s.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
}
