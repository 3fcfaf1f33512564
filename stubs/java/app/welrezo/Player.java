// Stand-in for the game client's player: position, bag, hp and the two PK target fields.
package app.welrezo;

public class Player {
    public int x;
    public int y;
    public Item[] items = new Item[10];
    public int hp = 100;
    public int targetId;
    public int targetSlot;
}
