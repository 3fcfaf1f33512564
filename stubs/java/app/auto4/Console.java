// Stand-in for the game client's screens and dialogs: loading screen, error dialog, frame count.
package app.auto4;

public class Console {
    public static final int WIDTH = 240;
    public static final int HEIGHT = 320;
    public static int phase;
    public static boolean loading;
    public static Object loadingDialog;
    public static Object lastError;
    public static Screen screen = new Screen();
    public static Screen display = new Screen();

    public static void showLoading() {
        loading = true;
    }

    public static void showLoaded() {
        loading = false;
    }

    public static void hideLoading() {
        loading = false;
    }

    public static void showError(String message) {
        System.out.println(message);
    }

    public static boolean isVisible(int x, int y) {
        return x >= 0 && x < WIDTH && y >= 0 && y < HEIGHT;
    }
}
