/*
 * Base for automation tasks. The static flags running and busy are shared by all instances, and
 * each instance holds step, counter, three arguments, mode, range, state and a target position.
 * reset zeroes every instance field, and beforeRun and setup both call it. setTarget and approach
 * each overwrite four fields, and neither of them writes counter or state.
 */
package app.net2;

public class AutomationTask {
    protected static boolean running;
    protected static boolean busy;

    protected int step;
    protected int counter;
    protected int arg1;
    protected int arg2;
    protected int arg3;
    protected int mode;
    protected int range;
    protected int state;
    protected int targetX;
    protected int targetY;

    public static boolean isRunning() {
        return running;
    }

    public static void setRunning(boolean value) {
        running = value;
    }

    public static void setBusy(boolean value) {
        busy = value;
    }

    /**
     * True when the player's bag holds nothing left to store.
     */
    public static boolean isPlayerReady(Player player) {
        // Returns false at the first non-null slot; an empty array gives true, and a null player
        // throws NullPointerException.
        for (int i = 0; i < player.items.length; i++) {
            if (player.items[i] != null) {
                return false;
            }
        }
        return true;
    }

    public void reset() {
        step = 0;
        counter = 0;
        arg1 = 0;
        arg2 = 0;
        arg3 = 0;
        mode = 0;
        range = 0;
        state = 0;
        targetX = 0;
        targetY = 0;
    }

    public void beforeRun() {
        reset();
    }

    public void setup() {
        reset();
    }

    protected void setTarget(int step, int arg1, int arg2, int arg3) {
        this.step = step;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    protected void approach(int range, int mode, int targetX, int targetY) {
        this.range = range;
        this.mode = mode;
        this.targetX = targetX;
        this.targetY = targetY;
    }
}
