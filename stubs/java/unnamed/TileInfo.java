// Stand-in for the game client's item template.
package unnamed;

public class TileInfo {
    public int slot;
}
