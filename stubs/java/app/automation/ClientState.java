// Stand-in for the game client's screen state: the pending dialog, the starter and the error dialog.
package app.automation;

public class ClientState {
    public static Object pending;
    public static Thread starter = new Thread();

    public static void prepare() {
    }

    public static void setup() {
        starter = new Thread();
    }

    public static void showError(String message) {
        System.out.println(message);
    }
}
