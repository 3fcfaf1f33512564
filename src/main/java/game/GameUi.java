package game;

public class GameUi {
	// the spot the PK setup walks to
	public static final int TARGET_X = 120;
	/**
	 * Compile-time constants are inlined, so callers keep old values until recompiled.
	 */
	public static final int TARGET_Y = 80;

	public static void showMessage(String message) {
		System.out.println(message);
	}
}
