// Stand-in for the game client's screens: the wait dialog, the current dialog and messages.
package game;

public class Display {
	public static Object waitDialog;
	public static Dialog dialog = new Dialog();

	public static void showWaitDialog() {
		waitDialog = "wait";
	}

	public static void hideWaitDialog() {
		waitDialog = null;
	}

	public static void showMessage(String message) {
		System.out.println(message);
	}
}
