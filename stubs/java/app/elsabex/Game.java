// Stand-in for the game client's world: stats and bag slots by id, and the player's position.
package app.elsabex;

public class Game {
    public static int[] stats = new int[256];
    public static Slot[] slots = new Slot[256];
    private static Status status = new Status();

    public static int value(int id) {
        return stats[id];
    }

    public static Slot slot(int id) {
        return slots[id];
    }

    public static Status status() {
        return status;
    }

    public static void apply(int x, int y) {
        status.code = x;
        status.kind = y;
    }
}
