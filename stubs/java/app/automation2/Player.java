// Stand-in for the game client's player: position, hp, bag and the two PK target fields.
package app.automation2;

public class Player {
    public int x;
    public int y;
    public int health = 100;
    public int target;
    public int action;
    public Item[] items = new Item[0];
}
