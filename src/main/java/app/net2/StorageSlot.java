/*
 * A task step that, while the player is not ready, moves toward canvas point 5 when the player is
 * too far from it, selects tray entry 4 and logs the name of each chosen inventory item with a 10
 * ms pause between items.
 */
package app.net2;

import app.automation.Item;

public class StorageSlot extends AutomationTask {

    private int slotIndex;

    public StorageSlot(int index) {
        setup();
        slotIndex = index;
    }

    /**
     * Each call does one pass: when the player is ready it only clears the busy flag, and
     * otherwise it runs the steps below.
     */
    protected void rebalanceSlots() {
        if (isPlayerReady(Device.getPlayer())) {
            setBusy(false);
        } else {
            // With the point at x=100 and the player at x=130, the gap of 30 is over 22, so the
            // player moves; within 22 on both axes it stays put.
            if (Canvas.getPoint(5) != null &&
                    (Math.abs(Canvas.getPoint(5).x - Device.getPlayer().x) > 22 ||
                            Math.abs(Canvas.getPoint(5).y - Device.getPlayer().y) > 22)) {
                Device.moveTo(Canvas.getPoint(5).x, Canvas.getPoint(5).y);
            }
            Canvas.getTray().select(4);
            // With a count of zero, no items are logged.
            if (StringUtil.getCount() > 0) {
                for (int i = 0; i < Device.getPlayer().items.length; i++) {
                    Item item = Device.getPlayer().items[i];
                    // A slot index of -1 stores every item; otherwise only items with a matching id
                    if (this.slotIndex == -1) {
                        if (item != null) {
                            Ui.getLogger().log(item.name);
                            NetIO.sleep(10);
                        }
                    } else {
                        if (item != null && item.template.id == this.slotIndex) {
                            Ui.getLogger().log(item.name);
                            NetIO.sleep(10);
                        }
                    }
                }
            }
            // This one-second wait and the clearing of the target happen even when no item was
            // logged.
            NetIO.sleep(1000);
            StringUtil.target = null;
        }
    }

    @Override
    public String toString() {
        return "Cất đồ";
    }

}
