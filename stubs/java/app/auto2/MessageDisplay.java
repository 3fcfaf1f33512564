// Stand-in for the game client's screens: the pending dialog, the main menu and the message dialog.
package app.auto2;

public class MessageDisplay {
    public static Object pendingDialog;
    public static Menu menu;

    public static void prepare() {
    }

    public static void showMain() {
        menu = new Menu();
    }

    public static void showMessage(String message) {
        System.out.println(message);
    }
}
