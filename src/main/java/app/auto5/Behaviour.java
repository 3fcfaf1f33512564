/*
 * Keeps static running and halted switches shared by every behaviour, plus per-instance state,
 * index, mode, target, range and cooldown. init sets all six fields to 0, and setUp and reset just
 * call it. goTo and setActive both write state, range and cooldown; goTo also writes index, and
 * setActive also writes mode. target is set only by init here, and process, dispatch and tick do
 * nothing.
 */
package app.auto5;

public class Behaviour {
    protected static boolean running;
    protected static boolean halted;

    protected int state;
    protected int index;
    protected int mode;
    protected int target;
    protected int range;
    protected int cooldown;

    public static boolean isRunning() {
        return running;
    }

    public static void setRunning(boolean value) {
        running = value;
    }

    public static void setHalted(boolean value) {
        halted = value;
    }

    public void init() {
        state = 0;
        index = 0;
        mode = 0;
        target = 0;
        range = 0;
        cooldown = 0;
    }

    public void setUp() {
        init();
    }

    public void reset() {
        init();
    }

    protected void process() {
    }

    protected void dispatch() {
    }

    protected void tick() {
    }

    protected void goTo(int state, int index, int range, int cooldown) {
        this.state = state;
        this.index = index;
        this.range = range;
        this.cooldown = cooldown;
    }

    /**
     * Takes mode before state, so two int values swapped at a call site still compile.
     */
    protected void setActive(int mode, int state, int range, int cooldown) {
        this.mode = mode;
        this.state = state;
        this.range = range;
        this.cooldown = cooldown;
    }

    /**
     * True when the bag holds nothing left to store.
     */
    protected static boolean isIdle(Player hero) {
        // Returns false at the first non-null item and true for an empty items array.
        for (int i = 0; i < hero.items.length; i++) {
            if (hero.items[i] != null) {
                return false;
            }
        }
        return true;
    }
}
