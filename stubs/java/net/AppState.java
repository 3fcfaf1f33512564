// Stand-in for the game client's screen state: dialogs, the loading screen, the view and the frame count.
package net;

public class AppState {
    public static Object lastError;
    public static Object selection;
    public static Loader loader = new Loader();
    public static int phase;
    public static boolean uiReady;

    public static void prepare() {
    }

    public static void showLoader() {
    }

    public static void initUi() {
        uiReady = true;
    }

    public static void open() {
        uiReady = true;
    }

    public static void showError(String message) {
        System.out.println(message);
    }

    public static void showMessage(String message) {
        System.out.println(message);
    }

    // the 240x320 screen
    public static boolean inView(int x, int y) {
        return x >= 0 && y >= 0 && x < 240 && y < 320;
    }
}
