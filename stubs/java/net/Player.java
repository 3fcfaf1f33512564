// Stand-in for the game client's player: position, bag, spot, hp and the PK target fields.
package net;

public class Player {
    public int x;
    public int y;
    public Item[] items = new Item[0];
    public int days;
    public int phase;
    public int hp = 100;
    public int targetId;
    public int mapId;
}
