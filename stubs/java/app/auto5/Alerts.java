// Stand-in for the game client's alert layer: loading alert, errors, status timer, alert tick, passable test.
package app.auto5;

public class Alerts {
    public static int alertState;
    public static Object loadError;
    public static StatusTimer statusTimer = new StatusTimer();

    public static void showLoading() {
    }

    public static void hideAlerts() {
    }

    public static void showError(String message) {
        System.out.println(message);
    }

    public static boolean isPassable(int x, int y) {
        return true;
    }
}
