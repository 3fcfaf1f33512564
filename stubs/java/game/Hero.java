// Stand-in for the game client's player: position and PK lives.
package game;

public class Hero {
	public int x;
	public int y;
	public int pkTimes = 5;
}
