// Stand-in for the game client's screens: the pending dialog, the menu and the error dialog.
package app.auto;

public class Game {
    public static Object pendingDialog;
    public static Menu menu = new Menu();
    public static boolean gameScreen;

    public static void startHandshake() {
    }

    public static void showGameScreen() {
        gameScreen = true;
    }

    public static void showError(String message) {
        System.out.println(message);
    }
}
