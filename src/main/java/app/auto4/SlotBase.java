/*
 * Keeps static ready, running and active switches shared by every slot, plus per-instance phase,
 * index, position and PK fields. prepare sets all nine fields to 0, and beforeTick and
 * initDefaults just call it. press writes phase, index, x and y, while setPk writes pkTarget,
 * pkState, pkX and pkY. pkStatus is set only by prepare here, and setup and update do nothing.
 */
package app.auto4;

public class SlotBase {
    protected static boolean ready;
    protected static boolean running;
    protected static boolean active;

    protected int phase;
    protected int index;
    protected int x;
    protected int y;
    protected int pkState;
    protected int pkTarget;
    protected int pkStatus;
    protected int pkX;
    protected int pkY;

    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean value) {
        ready = value;
    }

    public static void setRunning(boolean value) {
        running = value;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    // true once the bag holds nothing left to store
    public static boolean checkBoard(Board board) {
        // Stops at the first non-null entry and returns false; a board whose entries array is
        // empty returns true.
        for (int i = 0; i < board.entries.length; i++) {
            if (board.entries[i] != null) {
                return false;
            }
        }
        return true;
    }

    public void prepare() {
        phase = 0;
        index = 0;
        x = 0;
        y = 0;
        pkState = 0;
        pkTarget = 0;
        pkStatus = 0;
        pkX = 0;
        pkY = 0;
    }

    public void beforeTick() {
        prepare();
    }

    public void initDefaults() {
        prepare();
    }

    public void setup() {
    }

    protected void update() {
    }

    protected void press(int phase, int index, int x, int y) {
        this.phase = phase;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    /**
     * The arguments come target first, then state, so two int values swapped at a call site still
     * compile.
     */
    protected void setPk(int target, int state, int x, int y) {
        pkTarget = target;
        pkState = state;
        pkX = x;
        pkY = y;
    }
}
