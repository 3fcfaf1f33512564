/*
 * Base for tasks with two static flags, active and running, shared by all instances, and five PK
 * int fields per instance. prepare zeroes those fields and initialize calls it. runPk overwrites
 * four of them and leaves pkMode as it was, and the hook methods tick and transferItems have empty
 * bodies.
 */
package app.net;

public class TaskBase {
    protected static boolean active;
    protected static boolean running;

    protected int pkModeSetting;
    protected int pkLimitSetting;
    protected int pkMode;
    protected int pkTarget;
    protected int pkDelay;

    public static void setActive(boolean value) {
        active = value;
    }

    public static void setRunning(boolean value) {
        running = value;
    }

    // the bag holds nothing left to store
    public static boolean isPlayerValid(Player player) {
        // An empty items array returns true; a null player throws NullPointerException.
        for (int i = 0; i < player.items.length; i++) {
            if (player.items[i] != null) {
                return false;
            }
        }
        return true;
    }

    public void prepare() {
        pkModeSetting = 0;
        pkLimitSetting = 0;
        pkMode = 0;
        pkTarget = 0;
        pkDelay = 0;
    }

    public void initialize() {
        prepare();
    }

    public void tick() {
    }

    protected void transferItems() {
    }

    protected void runPk(int limit, int mode, int target, int delay) {
        pkLimitSetting = limit;
        pkModeSetting = mode;
        pkTarget = target;
        pkDelay = delay;
    }
}
