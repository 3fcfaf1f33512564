/*
 * Keeps three flags shared by all instances as static fields, plus ten per-instance ints. prepare
 * zeroes all ten, and refreshState and initTask each do only that. The four-argument reset writes
 * stage and arg1 to arg3, and attackTarget writes mode, targetId, targetName and delay. tick and
 * stateValue change only through prepare.
 */
package unnamed;

public class AutoTaskBase {
    protected static boolean active;
    protected static boolean busy;
    protected static boolean running;

    protected int stage;
    protected int tick;
    protected int arg1;
    protected int arg2;
    protected int arg3;
    protected int mode;
    protected int targetId;
    protected int stateValue;
    protected int targetName;
    protected int delay;

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static void setBusy(boolean value) {
        busy = value;
    }

    public static void setRunning(boolean value) {
        running = value;
    }

    /**
     * True when the hero's bag holds nothing left to store.
     */
    public static boolean isReady(Hero hero) {
        for (int i = 0; i < hero.tiles.length; i++) {
            // Any non-null tile makes the result false; an empty tiles array gives true.
            if (hero.tiles[i] != null) {
                return false;
            }
        }
        return true;
    }

    public void prepare() {
        stage = 0;
        tick = 0;
        arg1 = 0;
        arg2 = 0;
        arg3 = 0;
        mode = 0;
        targetId = 0;
        stateValue = 0;
        targetName = 0;
        delay = 0;
    }

    public void refreshState() {
        prepare();
    }

    public void initTask() {
        prepare();
    }

    public void checkAndNotify() {
    }

    protected void update() {
    }

    protected void runWelreZo() {
    }

    /**
     * This reset sets four fields to the given values rather than zeroing them; zeroing all ten is
     * done by prepare.
     */
    protected void reset(int stage, int arg1, int arg2, int arg3) {
        this.stage = stage;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * The fields it writes are separate from those reset writes, so calling both in either order
     * gives the same fields.
     */
    protected void attackTarget(int mode, int targetId, int targetName, int delay) {
        this.mode = mode;
        this.targetId = targetId;
        this.targetName = targetName;
        this.delay = delay;
    }
}
