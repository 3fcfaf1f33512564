// Stand-in for the game client's player: position, the spot the NV task waits at, and bag.
package app.net2;

import app.automation.Item;

public class Player {
    public int x;
    public int y;
    public int day;
    public int tick;
    public Item[] items = new Item[10];
}
