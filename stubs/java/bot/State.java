// Stand-in for the game client's player: position and bag.
package bot;

public class State {
    public int x;
    public int y;
    public Item[] items = new Item[10];
}
