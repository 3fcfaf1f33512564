/*
 * Each pass either deactivates the task once the player is ready, or moves the player near slot
 * 5's image, selects panel 4, and, when the counter is positive, logs each matching inventory
 * item's name, then waits and clears the pending counter value.
 */
package app.elsabex;

import app.automation.Item;
import app.automation.Images;
import app.automation.Counter;
import app.automation.Logger;
import app.automation.Delay;
import app.automation.Session;

public class StorageSlotTask extends BaseTask {
    // item id to store, or -1 to store every item
    private int slotIndex;

    public StorageSlotTask(int slotIndex) {
        // init runs before slotIndex is assigned, so it cannot read the id.
        this.init();
        this.slotIndex = slotIndex;
    }

    @Override
    protected void processSlots() {
        if (BaseTask.isReady(Session.getPlayer())) {
            BaseTask.setActive(false);
        } else {
            // Moves only when slot 5 exists and either axis differs by over 22, e.g. dx 30 with dy
            // 0 triggers a move.
            if (Images.getSlot(5) != null && (Math.abs(Images.getSlot(5).x - Session.getPlayer().x) > 22 || Math.abs(Images.getSlot(5).y - Session.getPlayer().y) > 22)) {
                Session.moveTo(Images.getSlot(5).x, Images.getSlot(5).y);
            }
            Images.getPanel().select(4);

            if (Counter.getCount() > 0) {
                Item item;

                for (int i = 0; i < Session.getPlayer().inventory.length; i++) {
                    item = Session.getPlayer().inventory[i];

                    if (this.slotIndex == -1) {
                        if (item != null) {
                            Logger.getInstance().log(item.name);
                            Delay.sleep(10L);
                        }
                    } else {
                        // Null slots are skipped before reading template.
                        if (item != null && item.template.id == this.slotIndex) {
                            Logger.getInstance().log(item.name);
                            Delay.sleep(10L);
                        }
                    }
                }
            }
            Delay.sleep(1000L);

            // Runs after the one-second wait on every non-ready pass, even when nothing was
            // logged.
            Counter.pending = null;
        }
    }

    @Override
    public String toString() {
        return "Cất đồ";
    }
}
