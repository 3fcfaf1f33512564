// Stand-in for the game client's map points and cursor.
package unnamed;

public class Board {
    public static Tile[] tiles = new Tile[10];
    private static Cursor cursor = new Cursor();

    public static Tile getTile(int index) {
        return tiles[index];
    }

    public static Cursor getCursor() {
        return cursor;
    }
}
