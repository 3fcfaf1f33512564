/*
 * Keeps three flags shared by all instances as static fields, plus six per-instance ints that
 * start at zero. setup zeroes all six, and onStart and refresh each do only that. moveTo and
 * attack both overwrite the same four fields (state, mode, skill and count), so the later call
 * wins. step and next change only through setup.
 */
package net;

public class BaseTask {
    protected static boolean running;
    protected static boolean active;
    protected static boolean stashing;

    protected int state;
    protected int step;
    protected int mode;
    protected int next;
    protected int skill;
    protected int count;

    public static boolean isRunning() {
        return running;
    }

    public static void setRunning(boolean value) {
        running = value;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static void stashItems(boolean value) {
        stashing = value;
    }

    // the bag is full when every slot holds an item
    public static boolean isInventoryFull(Player player) {
        for (int i = 0; i < player.items.length; i++) {
            // An empty items array also gives true, since no empty slot is found.
            if (player.items[i] == null) {
                return false;
            }
        }
        return true;
    }

    protected void setup() {
        state = 0;
        step = 0;
        mode = 0;
        next = 0;
        skill = 0;
        count = 0;
    }

    protected void onStart() {
        setup();
    }

    protected void refresh() {
        setup();
    }

    /**
     * Distinct from setup above: this public method has an empty body and zeroes nothing.
     */
    public void setUp() {
    }

    public void autoFight() {
    }

    protected void tick() {
    }

    protected void execute() {
    }

    // go to: the first argument is the state to go to
    protected void moveTo(int state, int mode, int skill, int count) {
        this.state = state;
        this.mode = mode;
        this.skill = skill;
        this.count = count;
    }

    protected void attack(int state, int mode, int skill, int count) {
        this.state = state;
        this.mode = mode;
        this.skill = skill;
        this.count = count;
    }
}
