// Stand-in for the game client's world (stats by id, the player, bag items) and for a projectile's target.
package app.net3;

public class Session {
    public static int[] values = new int[256];

    public int width;
    public int height;
    public int barHeight;
    public int mode;
    public boolean hit;

    public static int getValue(int id) {
        return values[id];
    }

    public static Player getPlayer() {
        return World.getPlayer();
    }

    // the template of the bag item with that id
    public static ItemInfo getItem(int id) {
        Item[] slots = getPlayer().slots;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null && slots[i].info.id == id) {
                return slots[i].info;
            }
        }
        return null;
    }

    public static void setRange(int cap, int floor) {
        getPlayer().cap = cap;
        getPlayer().floor = floor;
    }

    public void finish(int frame, int radius, boolean special, int speed) {
        hit = true;
    }
}
