/*
 * Base for modules with integer state. Three static flags are shared by all instances and set
 * through setLoggedIn, setReady and attack, while each instance holds state, step, attack and
 * action values and a target position and id. prepare zeroes every instance field, and initialize
 * and updateBase both call it. reset and doAttack each overwrite four fields, so calling either
 * after prepare leaves the others at zero.
 */
package app.automation3;

public class BaseModule {
    private static boolean loggedIn;
    protected static boolean ready;
    protected static boolean paused;

    protected int state;
    protected int step;
    protected int targetState;
    protected int currentState;
    protected int attackState;
    protected int actionType;
    protected int actionValue;
    protected int targetX;
    protected int targetY;
    protected int targetId;

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void setLoggedIn(boolean value) {
        loggedIn = value;
    }

    public static void setReady(boolean value) {
        ready = value;
    }

    /**
     * Only stores its argument in the static paused flag; no instance field changes.
     */
    public static void attack(boolean value) {
        paused = value;
    }

    // a bag with nothing left to store
    public static boolean isReady(Player player) {
        // An empty items array returns true; a null player or items array throws
        // NullPointerException.
        for (int i = 0; i < player.items.length; i++) {
            if (player.items[i] != null) {
                return false;
            }
        }
        return true;
    }

    public void prepare() {
        state = 0;
        step = 0;
        targetState = 0;
        currentState = 0;
        attackState = 0;
        actionType = 0;
        actionValue = 0;
        targetX = 0;
        targetY = 0;
        targetId = 0;
    }

    protected void initialize() {
        prepare();
    }

    protected void updateBase() {
        prepare();
    }

    protected void update() {
    }

    protected void doUpdate() {
    }

    protected void reset(int state, int x, int y, int id) {
        this.state = state;
        targetX = x;
        targetY = y;
        targetId = id;
    }

    protected void doAttack(int currentState, int targetState, int actionType, int actionValue) {
        this.currentState = currentState;
        this.targetState = targetState;
        this.actionType = actionType;
        this.actionValue = actionValue;
    }
}
