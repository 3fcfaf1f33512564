/*
 * Keeps static done, busy and finished flags shared by every task, plus per-instance phase,
 * counter, state, mode, target and target point. reset sets all seven fields to 0, and prepare and
 * execute just call it. setPhase writes phase and target, fight writes state and mode, and both
 * write targetX and targetY, so the later call sets the point. init, tick and autoFight do nothing
 * here.
 */
package app.auto3;

public class BaseTask {
    protected static boolean done;
    protected static boolean busy;
    protected static boolean finished;

    protected int phase;
    protected int counter;
    protected int state;
    protected int mode;
    protected int target;
    protected int targetX;
    protected int targetY;

    public static boolean isDone() {
        return done;
    }

    /**
     * Sets the static done flag that isDone reads; the instance state field is written only by
     * fight and reset.
     */
    public static void setState(boolean value) {
        done = value;
    }

    public static void setBusy(boolean value) {
        busy = value;
    }

    public static void finish(boolean value) {
        finished = value;
    }

    // ready once the bag holds nothing left to store
    public static boolean isReady(Player player) {
        // Returns false at the first non-null item; an empty items array returns true.
        for (int i = 0; i < player.items.length; i++) {
            if (player.items[i] != null) {
                return false;
            }
        }
        return true;
    }

    public void reset() {
        // The chained assignment sets all seven instance fields to 0 in one statement.
        phase = counter = state = mode = target = targetX = targetY = 0;
    }

    public void prepare() {
        reset();
    }

    public void execute() {
        reset();
    }

    public void init() {
    }

    protected void tick() {
    }

    protected void autoFight() {
    }

    protected void setPhase(int phase, int x, int y, int target) {
        this.phase = phase;
        targetX = x;
        targetY = y;
        this.target = target;
    }

    protected void fight(int state, int mode, int x, int y) {
        this.state = state;
        this.mode = mode;
        targetX = x;
        targetY = y;
    }
}
