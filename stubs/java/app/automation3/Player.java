// Stand-in for the game client's player: position, hp, bag and the two PK target fields.
package app.automation3;

public class Player {
    public int x;
    public int y;
    public int hp = 100;
    public int status;
    public int type;
    public Item[] items = new Item[0];
}
