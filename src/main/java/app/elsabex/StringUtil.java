package app.elsabex;

import java.util.Vector;

public class StringUtil {
    // the player's slot and PK target when none is set
    public static final int NO_SLOT = -1;
    public static final int NO_TARGET = -1;

    // Splits on a literal separator and keeps empty fields.
    public static String[] split(String s, String separator) {
        Vector parts = new Vector();
        int start = 0;
        int at;
        // Literal match, no regex: split("a,,b", ",") gives {"a", "", "b"}, and "a," gives {"a",
        // ""}.
        while ((at = s.indexOf(separator, start)) >= 0) {
            parts.addElement(s.substring(start, at));
            start = at + separator.length();
        }
        parts.addElement(s.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    public static void log(String message) {
        System.out.println(message);
    }
}
