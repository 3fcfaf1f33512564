// Stand-in for the game client's screens and dialogs.
package app.auto3;

public class Engine {
    public static int frame;
    public static Object error;
    public static Object pendingAlert;
    public static Loader loader = new Loader();
    public static View serverListView = new View();
    public static boolean listShown;
    public static boolean started;

    public static void showLoading() {
    }

    public static void showError(String message) {
        System.out.println(message);
    }

    public static void showServerList() {
        listShown = true;
    }

    public static void start() {
        started = true;
    }
}
