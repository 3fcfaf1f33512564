// Stand-in for the game client's player: position, the spot fields, hp, the two PK target fields and the bag.
package app.net3;

public class Player {
    public int x;
    public int y;
    public int cap;
    public int floor;
    public int hp = 100;
    public int pkTarget;
    public int pkLevel;
    public Item[] slots = new Item[0];
}
