// Stand-in for the game client's connect screen: the error dialog, the pending dialog and the load it flushes.
package app.automation4;

public class ErrorReporter {
    public static Object lastError;
    public static PendingLoad pendingLoad = new PendingLoad();
    public static boolean committed;

    public static void init() {
    }

    public static void report(String message) {
        System.out.println(message);
    }

    public static void commit() {
        committed = true;
    }
}
