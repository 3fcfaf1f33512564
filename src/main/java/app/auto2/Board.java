/*
 * Keeps static pending, active and delayed switches shared by all boards, plus per-instance step
 * and PK fields. init sets all nine instance fields to 0, and reset simply calls init. setStep
 * writes state, subStep, param1 and param2, while the four-argument pkDelay writes pkDelayValue,
 * resetValue, target and x, so neither touches the other's group. The one-argument static pkDelay
 * only sets the delayed flag. runStep does nothing here.
 */
package app.auto2;

public class Board {
    protected static boolean pending;
    protected static boolean active;
    protected static boolean delayed;

    protected int state;
    protected int subStep;
    protected int param1;
    protected int param2;
    protected int resetValue;
    protected int pkDelayValue;
    protected int reset;
    protected int target;
    protected int x;

    public static boolean isPending() {
        return pending;
    }

    public static void setPending(boolean value) {
        pending = value;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static void pkDelay(boolean value) {
        delayed = value;
    }

    // Passes once nothing is left in the player's bag.
    protected static boolean isValid(Player player) {
        // Stops at the first non-null cell and returns false; an empty cells array returns true at
        // once.
        for (int i = 0; i < player.cells.length; i++) {
            if (player.cells[i] != null) {
                return false;
            }
        }
        return true;
    }

    public void init() {
        state = 0;
        subStep = 0;
        param1 = 0;
        param2 = 0;
        resetValue = 0;
        pkDelayValue = 0;
        reset = 0;
        target = 0;
        x = 0;
    }

    public void reset() {
        init();
    }

    protected void runStep() {
    }

    protected void setStep(int state, int subStep, int param1, int param2) {
        this.state = state;
        this.subStep = subStep;
        this.param1 = param1;
        this.param2 = param2;
    }

    protected void pkDelay(int pkDelayValue, int resetValue, int target, int x) {
        this.pkDelayValue = pkDelayValue;
        this.resetValue = resetValue;
        this.target = target;
        this.x = x;
    }
}
