// Stand-in for the game client's tile: a bag item (name, info) or a map point (x, y).
package unnamed;

public class Tile {
    public String name;
    public TileInfo info = new TileInfo();
    public int x;
    public int y;

    public Tile(String name, int slot, int x, int y) {
        this.name = name;
        info.slot = slot;
        this.x = x;
        this.y = y;
    }
}
