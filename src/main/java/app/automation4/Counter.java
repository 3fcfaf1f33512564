/*
 * Collects static helpers: two int constants, one shared Object slot, a shared Vector whose size
 * count returns, log and show, which both print a line to standard output, and a split on a
 * literal separator.
 */
package app.automation4;

import java.util.Vector;

public class Counter {
    // the target the PK setup asks for
    public static final int targetKills = 1;
    public static final int targetDeaths = 2;

    public static Object last;
    public static Vector entries = new Vector();

    public static int count() {
        return entries.size();
    }

    public static void log(String message) {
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
        // For "k=v" and "=", one match gives "k" and the tail gives "v"; a separator at the very
        // start yields a leading "" field.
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
