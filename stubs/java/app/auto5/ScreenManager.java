// Stand-in for the game client's screens: connecting and loaded screens, the pending alert, the dialog, errors.
package app.auto5;

public class ScreenManager {
    public static Object pendingAlert;
    public static Dialog dialog = new Dialog();

    public static void showConnecting() {
    }

    public static void showLoaded() {
    }

    public static void showError(String message) {
        System.out.println(message);
    }
}
