// Stand-in for the game client's screens: the pending dialog, the main screen and the error dialog.
package app.automation3;

public class Console {
    public static Object lastError;
    public static Screen screen = new Screen();

    public static void prepare() {
    }

    public static void ready() {
    }

    public static void log(String message) {
        System.out.println(message);
    }
}
