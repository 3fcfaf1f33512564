/*
 * Holds task flags shared by every instance as static fields, plus seven per-instance int fields
 * that start at zero. prepare zeroes all seven, and init and process each do only that. setState
 * and handle each overwrite four of the fields. Both of them set level and extra, so whichever
 * runs last decides those two.
 */
package app.net3;

public class BaseSlotTask {
    protected static boolean done;
    protected static boolean finished;
    protected static boolean playerReady;

    protected int start;
    protected int stage;
    protected int mode;
    protected int state;
    protected int target;
    protected int level;
    protected int extra;

    public static boolean isDone() {
        return done;
    }

    public static void setDone(boolean value) {
        done = value;
    }

    public static void finish(boolean value) {
        finished = value;
    }

    public static void setPlayerReady(boolean value) {
        playerReady = value;
    }

    // the bag holds nothing left to store
    public static boolean isPlayerReady(Player player) {
        for (int i = 0; i < player.slots.length; i++) {
            // Any non-null slot makes the result false; an empty slot array gives true.
            if (player.slots[i] != null) {
                return false;
            }
        }
        return true;
    }

    public void prepare() {
        start = 0;
        stage = 0;
        mode = 0;
        state = 0;
        target = 0;
        level = 0;
        extra = 0;
    }

    public void init() {
        prepare();
    }

    public void process() {
        prepare();
    }

    protected void refresh() {
    }

    protected void checkAndNotify() {
    }

    /**
     * Leaves state, mode and target untouched; handle is the method that sets state and mode.
     */
    protected void setState(int start, int stage, int level, int extra) {
        this.start = start;
        this.stage = stage;
        this.level = level;
        this.extra = extra;
    }

    protected void handle(int state, int mode, int level, int extra) {
        this.state = state;
        this.mode = mode;
        this.level = level;
        this.extra = extra;
    }
}
