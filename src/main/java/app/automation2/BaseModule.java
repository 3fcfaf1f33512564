/*
 * Base for modules that keep a small integer state. The static flags active and paused are shared
 * by all instances and set through setActive and process(boolean), while each instance holds
 * state, a tick count, PK values and a target position and id. initialize zeroes every instance
 * field, and setup and prepare both call it. changeState and the int overload of process each
 * overwrite four fields and leave the rest as they were.
 */
package app.automation2;

public class BaseModule {
    private static boolean active;
    protected static boolean paused;

    protected int state;
    protected int tickCount;
    protected int pkMode;
    protected int pkCode;
    protected int lastCheckTime;
    protected int targetX;
    protected int targetY;
    protected int targetId;

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static void process(boolean value) {
        paused = value;
    }

    // a bag with nothing left to store
    public static boolean checkPlayer(Player player) {
        // Returns false at the first non-null slot; an empty items array also gives true, and a
        // null player or items array throws NullPointerException.
        for (int i = 0; i < player.items.length; i++) {
            if (player.items[i] != null) {
                return false;
            }
        }
        return true;
    }

    public void initialize() {
        state = 0;
        tickCount = 0;
        pkMode = 0;
        pkCode = 0;
        lastCheckTime = 0;
        targetX = 0;
        targetY = 0;
        targetId = 0;
    }

    public void setup() {
        initialize();
    }

    public void prepare() {
        initialize();
    }

    public void start() {
    }

    protected void runStep() {
    }

    protected void changeState(int state, int x, int y, int id) {
        this.state = state;
        targetX = x;
        targetY = y;
        targetId = id;
    }

    protected void process(int pkMode, int lastCheckTime, int targetX, int targetY) {
        this.pkMode = pkMode;
        this.lastCheckTime = lastCheckTime;
        this.targetX = targetX;
        this.targetY = targetY;
    }
}
