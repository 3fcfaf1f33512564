/*
 * Provides one shared Logger, built when the class loads, that prints messages to standard output,
 * plus a static split that breaks a string at each literal separator.
 */
package app.automation;

import java.util.Vector;

public class Logger {
    private static Logger instance = new Logger();

    public static Logger getInstance() {
        return instance;
    }

    public void log(String message) {
        System.out.println(message);
    }

    /**
     * Splits on a literal separator and keeps empty fields.
     */
    public static String[] split(String s, String separator) {
        Vector parts = new Vector();
        int start = 0;
        int at;
        // Each match adds the text before it and moves start past the separator, so split("a,,b",
        // ",") gives "a", "" and "b".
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
