// Stand-in for the game client's screens and dialogs: loading and waiting screens, alerts, the frame tick.
package app.net3;

public class ConnectionUtil {
    public static int tick;
    public static Object lastAlert;
    public static Object errorText;
    public static Thread loadTask = new Thread();
    public static LoadScreen loader = new LoadScreen();

    public static void showLoading() {
    }

    public static void showWaiting() {
    }

    public static void showAlert(String message) {
        System.out.println(message);
    }

    public static void showError(String message) {
        System.out.println(message);
    }

    public static void init() {
    }

    public static void updateServerList() {
        loadTask = new Thread();
    }
}
