/*
 * Keeps two flags shared by all instances as static fields, plus five per-instance ints. init
 * zeroes all five, and refresh does the same through init. apply overwrites four of them and
 * leaves target as it was.
 */
package app.welrezo;

public class BaseInventory {
    protected static boolean reset;
    protected static boolean active;

    protected int state;
    protected int mode;
    protected int target;
    protected int primaryOption;
    protected int secondaryOption;

    public static void reset(boolean value) {
        reset = value;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    /**
     * True when the player's bag holds nothing left to store.
     */
    public static boolean isReady(Player player) {
        for (int i = 0; i < player.items.length; i++) {
            // Any non-null item makes the result false; an empty items array gives true.
            if (player.items[i] != null) {
                return false;
            }
        }
        return true;
    }

    public void init() {
        state = 0;
        mode = 0;
        target = 0;
        primaryOption = 0;
        secondaryOption = 0;
    }

    protected void refresh() {
        init();
    }

    public void tick() {
    }

    protected void attackTarget() {
    }

    /**
     * The parameters come in the order mode, state, options, which differs from the field
     * declaration order.
     */
    protected void apply(int mode, int state, int primaryOption, int secondaryOption) {
        this.mode = mode;
        this.state = state;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
    }
}
