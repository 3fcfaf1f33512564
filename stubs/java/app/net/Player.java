// Stand-in for the game client's player: position, hp, PK target fields and bag.
package app.net;

public class Player {
    public int posX;
    public int posY;
    public int hp = 100;
    public int targetX;
    public int targetY;
    public Item[] items = new Item[0];
}
