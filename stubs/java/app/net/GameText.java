// Stand-in for the game client's item text.
package app.net;

public class GameText {
	public String description;

	public GameText(String description) {
		this.description = description;
	}
}
