/*
 * Base for queued tasks. Three static flags are shared by all instances: done, read by isEmpty and
 * set by setDone; queued, set by the boolean enqueue; and paused, set by setPaused. Each instance
 * holds phase, step, argument, mode, level, state and PK values. resetState zeroes them all, and
 * prepare and init both call it. setup and the int overload of enqueue each overwrite four fields.
 */
package app.automation4;

public class BaseQueue {
    // AutoTask tests it with isEmpty() and sets it with setDone()
    protected static boolean done;
    protected static boolean queued;
    protected static boolean paused;

    protected int phase;
    protected int subStep;
    protected int arg1;
    protected int arg2;
    protected int mode;
    protected int level;
    protected int state;
    protected int pkFlag;
    protected int pkCount;

    /**
     * Returns the done flag, not the contents of any collection.
     */
    public static boolean isEmpty() {
        return done;
    }

    public static void setDone(boolean value) {
        done = value;
    }

    public static void enqueue(boolean value) {
        queued = value;
    }

    public static void setPaused(boolean value) {
        paused = value;
    }

    /**
     * True when the player's bag holds nothing left to store.
     */
    public static boolean isReady(Player player) {
        // An empty slots array returns true; a null player or slots array throws
        // NullPointerException.
        for (int i = 0; i < player.slots.length; i++) {
            if (player.slots[i] != null) {
                return false;
            }
        }
        return true;
    }

    public void resetState() {
        phase = 0;
        subStep = 0;
        arg1 = 0;
        arg2 = 0;
        mode = 0;
        level = 0;
        state = 0;
        pkFlag = 0;
        pkCount = 0;
    }

    public void prepare() {
        resetState();
    }

    public void init() {
        resetState();
    }

    protected void handlePk() {
    }

    protected void setup(int phase, int subStep, int arg1, int arg2) {
        this.phase = phase;
        this.subStep = subStep;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    protected void enqueue(int level, int mode, int pkFlag, int pkCount) {
        this.level = level;
        this.mode = mode;
        this.pkFlag = pkFlag;
        this.pkCount = pkCount;
    }
}
