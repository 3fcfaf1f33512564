package app.auto;

import java.util.Vector;

public class StringUtil {
    // The two PK target fields the special mode moves the player to.
    public static final int CODE_A = 1;
    public static final int CODE_B = 2;
    public static Object current;

    public static void show(String message) {
        System.out.println(message);
    }

    public static void notice(String message) {
        System.out.println(message);
    }

    // Splits on a literal separator and keeps empty fields.
    public static String[] split(String s, String separator) {
        Vector parts = new Vector();
        int start = 0;
        int at;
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
