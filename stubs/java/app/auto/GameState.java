// Stand-in for the game client's world: stats and item templates by id, and the player.
package app.auto;

public class GameState {
    public static int[] values = new int[256];
    public static ItemTemplate[] items = new ItemTemplate[256];
    private static Player player = new Player();

    public static int getValue(int id) {
        return values[id];
    }

    public static ItemTemplate getItem(int id) {
        return items[id];
    }

    public static Player getPlayer() {
        return player;
    }

    public static void setLimits(int count, int limit) {
        player.count = count;
        player.limit = limit;
    }

    public static void setPkTarget(int zone, int level) {
        player.zone = zone;
        player.level = level;
    }
}
