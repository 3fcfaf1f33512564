// Stand-in for the game client's world (stats by id, slots, the spot) and a projectile's target.
package app.auto3;

public class Device {
    public static int[] stats = new int[256];
    public static Slot[] slots = new Slot[256];
    private static Status status = new Status();

    public int counter;
    public int timer;
    public int phase;
    public int state;
    public int fired;

    public static int getEnergy(int id) {
        return stats[id];
    }

    public static Slot getSlot(int id) {
        return slots[id];
    }

    public static Status getStatus() {
        return status;
    }

    public static void setStatus(int total, int used) {
        status.total = total;
        status.used = used;
    }

    public void fire(int radius, int power, boolean active, int kind) {
        fired++;
    }
}
