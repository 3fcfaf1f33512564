// Stand-in for the game client's dialog.
package game;

public class Dialog {
	public boolean shown = true;

	public void dismiss() {
		shown = false;
	}
}
