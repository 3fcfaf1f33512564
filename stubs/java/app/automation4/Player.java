// Stand-in for the game client's player: position and bag.
package app.automation4;

public class Player {
    public int x;
    public int y;
    public Slot[] slots = new Slot[10];
}
