// Stand-in for the game client's world: stats by id, items by id, the player and its moves.
package app.auto2;

public class Game {
    public static int[] stats = new int[256];
    public static Item[] items = new Item[256];
    public static Player player = new Player();

    public static int getStat(int id) {
        return stats[id];
    }

    public static Item getItem(int id) {
        return items[id];
    }

    public static Player getPlayer() {
        return player;
    }

    public static Player getBoard() {
        return player;
    }

    public static void walkTo(int x, int y) {
        player.posX = x;
        player.posY = y;
    }

    public static void setSelected(int x, int y) {
        player.x = x;
        player.y = y;
    }
}
