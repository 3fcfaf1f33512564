// Stand-in for the game client's player: position and bag.
package net2;

public class State {
    public int x;
    public int y;
    public Item[] items = new Item[10];
}
