// Stand-in for the game client's error dialog and its view.
package app.elsabex;

import java.io.CharArrayWriter;

public class ErrorLog {
    public static Object lastError;
    public static CharArrayWriter view = new CharArrayWriter();

    public static void open() {
    }

    public static void error(String message) {
        System.out.println(message);
    }

    public static void clear() {
    }
}
