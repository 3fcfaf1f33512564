/*
 * Keeps two flags shared by all instances as static fields, plus ten per-instance ints. resetState
 * zeroes all ten, and initialize does only that. sendAction writes step and arg1 to arg3, and
 * runCycle writes threshold, mode, cycleStep and cycleLimit, so the two never overwrite each
 * other.
 */
package net2;

public class BaseFeature {
    protected static boolean enabled;
    protected static boolean active;

    protected int step;
    /**
     * attempts and status change only through resetState.
     */
    protected int attempts;
    protected int arg1;
    protected int arg2;
    protected int arg3;
    protected int mode;
    protected int threshold;
    protected int status;
    protected int cycleStep;
    protected int cycleLimit;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    /**
     * True when the bag holds nothing left to store.
     */
    public static boolean isReady(State state) {
        for (int i = 0; i < state.items.length; i++) {
            // Any non-null item makes the result false; an empty items array gives true.
            if (state.items[i] != null) {
                return false;
            }
        }
        return true;
    }

    public void resetState() {
        step = 0;
        attempts = 0;
        arg1 = 0;
        arg2 = 0;
        arg3 = 0;
        mode = 0;
        threshold = 0;
        status = 0;
        cycleStep = 0;
        cycleLimit = 0;
    }

    public void initialize() {
        resetState();
    }

    protected void runStep() {
    }

    protected void updateStorage() {
    }

    protected void sendAction(int step, int arg1, int arg2, int arg3) {
        this.step = step;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    protected void runCycle(int threshold, int mode, int cycleStep, int cycleLimit) {
        this.threshold = threshold;
        this.mode = mode;
        this.cycleStep = cycleStep;
        this.cycleLimit = cycleLimit;
    }
}
