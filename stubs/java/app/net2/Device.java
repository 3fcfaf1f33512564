// Stand-in for the game client's world: stats and items by id, the player and walking.
package app.net2;

import app.automation.Item;

public class Device {
    public static int[] states = new int[256];
    public static Item[] items = new Item[256];
    private static Player player = new Player();

    public static int getState(int id) {
        return states[id];
    }

    public static Item getItem(int id) {
        return items[id];
    }

    public static Player getPlayer() {
        return player;
    }

    public static void setDate(int day, int tick) {
        player.day = day;
        player.tick = tick;
    }

    public static void moveTo(int x, int y) {
        player.x = x;
        player.y = y;
    }
}
