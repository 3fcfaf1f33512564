// Stand-in for the game client's screens: the error dialog, the pending dialog and the log writer.
package app.automation2;

import java.io.PrintStream;

public class ErrorReporter {
    public static Object lastError;
    public static PrintStream writer = System.out;

    public static void checkReady() {
    }

    public static void logLoaded() {
        writer.println("server list loaded");
    }

    public static void report(String message) {
        System.out.println(message);
    }
}
