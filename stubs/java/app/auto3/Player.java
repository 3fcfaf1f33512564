// Stand-in for the game client's player: hp, position and bag.
package app.auto3;

public class Player {
    public int hp = 100;
    public int x;
    public int y;
    public Item[] items = new Item[0];
}
