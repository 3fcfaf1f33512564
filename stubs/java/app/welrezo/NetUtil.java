// Stand-in for the game client's connect screen: handshake, error dialog and the worker started after loading.
package app.welrezo;

public class NetUtil {
    public static Object pendingRequest;
    public static Worker worker = new Worker();
    public static boolean networkReady;

    public static void prepareHandshake() {
    }

    public static void showError(String message) {
        System.out.println(message);
    }

    public static void ensureNetworkReady() {
        networkReady = true;
    }
}
