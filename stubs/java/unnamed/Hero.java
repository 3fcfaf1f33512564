// Stand-in for the game client's player: position and bag.
package unnamed;

public class Hero {
    public int x;
    public int y;
    public Tile[] tiles = new Tile[10];
}
