// Stand-in for the game client's player state: the spot the player stands on.
package app.net;

public class GameState {
	public int day;
	public int time;
}
