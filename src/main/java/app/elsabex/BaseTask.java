/*
 * Base for tasks with integer state. The static flags done, paused and active are shared by all
 * instances, and each instance holds phase, tick, three parameters and five PK values. begin
 * zeroes every instance field, and prepare and init both call it. tap and doPk each overwrite four
 * fields, and the remaining hook methods have empty bodies.
 */
package app.elsabex;

public class BaseTask {
    protected static boolean done;
    protected static boolean paused;
    protected static boolean active;

    protected int phase;
    protected int tick;
    protected int param1;
    protected int param2;
    protected int param3;
    protected int pkType;
    protected int pkLimit;
    protected int pkCode;
    protected int pkOption;
    protected int pkDelay;

    public static boolean isDone() {
        return done;
    }

    public static void setDone(boolean value) {
        done = value;
    }

    public static void setPaused(boolean value) {
        paused = value;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    // Ready once the bag holds nothing left to store.
    public static boolean isReady(app.automation.Player player) {
        // Returns true only when every inventory slot is null; an empty array also gives true, and
        // a null player or inventory throws NullPointerException.
        for (int i = 0; i < player.inventory.length; i++) {
            if (player.inventory[i] != null) {
                return false;
            }
        }
        return true;
    }

    public void begin() {
        phase = 0;
        tick = 0;
        param1 = 0;
        param2 = 0;
        param3 = 0;
        pkType = 0;
        pkLimit = 0;
        pkCode = 0;
        pkOption = 0;
        pkDelay = 0;
    }

    public void prepare() {
        begin();
    }

    public void init() {
        begin();
    }

    public void setup() {
    }

    public void update() {
    }

    protected void runCycle() {
    }

    protected void handlePk() {
    }

    protected void processSlots() {
    }

    protected void tap(int phase, int param1, int param2, int param3) {
        this.phase = phase;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }

    /**
     * pkCode keeps its value, because only pkLimit, pkType, pkOption and pkDelay are written here.
     */
    protected void doPk(int pkLimit, int pkType, int pkOption, int pkDelay) {
        this.pkLimit = pkLimit;
        this.pkType = pkType;
        this.pkOption = pkOption;
        this.pkDelay = pkDelay;
    }
}
