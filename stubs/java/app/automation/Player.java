// Stand-in for the game client's player: position and bag.
package app.automation;

public class Player {
    public Item[] inventory = new Item[10];
    public int x;
    public int y;
}
