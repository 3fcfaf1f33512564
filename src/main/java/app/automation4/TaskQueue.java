/*
 * Handles one pass of a queued step for the player: when isReady fails, it walks toward slot 5 if
 * needed, adds task 4, and logs the names of matching player slots. The index given to the
 * constructor picks the item id to match, and -1 matches any occupied slot.
 */
package app.automation4;

public class TaskQueue extends BaseQueue {

    private int index;

    public TaskQueue(int index) {
        init();
        this.index = index;
    }

    protected void drainPending() {
        if (isReady(Clock.getPlayer())) {
            setPaused(false);
        } else {
            // Walk back to slot 5 when the player is too far from it
            if (Registry.getSlot(5) != null) {
                // Moves only when either axis differs by more than 22, so a gap of x 23 moves the
                // player but x 22 with y 0 does not.
                if (Math.abs(Registry.getSlot(5).x - Clock.getPlayer().x) > 22 || Math
                        .abs(Registry.getSlot(5).y - Clock.getPlayer().y) > 22) {
                    Clock.moveTo(Registry.getSlot(5).x, Registry.getSlot(5).y);
                }
            }

            Registry.getTasks().add(4);

            // The slot scan is skipped unless Counter.count() is positive.
            if (Counter.count() > 0) {
                for (int i = 0; i < Clock.getPlayer().slots.length; i++) {
                    Slot slot = Clock.getPlayer().slots[i];
                    // An index of -1 handles every occupied slot
                    if (index == -1) {
                        if (slot != null) {
                            Logger.getInstance().log(slot.name);
                            Delay.sleep(10L);
                        }
                    } else {
                        if (slot != null && slot.item.id == index) {
                            Logger.getInstance().log(slot.name);
                            Delay.sleep(10L);
                        }
                    }
                }
            }
            Delay.sleep(1000L);
            // Counter.last is cleared only after the one-second wait, on the not-ready path.
            Counter.last = null;
        }
    }

    @Override
    public String toString() {
        return "Cất đồ";
    }
}
