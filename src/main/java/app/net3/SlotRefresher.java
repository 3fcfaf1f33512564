/*
 * Runs one refresh pass for an inventory-slot task. If the player is flagged ready, the pass only
 * clears that shared flag. Otherwise it moves the player toward block 5 when it is far away, opens
 * menu tab 4, logs the names of matching slot items, and then clears StringUtil.lastSlot.
 */
package app.net3;

public class SlotRefresher extends BaseSlotTask {

    private int index;

    public SlotRefresher(int index) {
        init();
        // index is still 0 while init() runs.
        this.index = index;
    }

    protected void refresh() {
        if (isPlayerReady(World.getPlayer())) {
            // The next call then does the full pass.
            BaseSlotTask.setPlayerReady(false);
        } else {
            // walk over first when the target is more than 22 away on either axis
            if (BlockMap.getBlock(5) != null && (Math.abs(BlockMap.getBlock(5).x - World.getPlayer().x ) > 22
                    || Math.abs(BlockMap.getBlock(5).y - World.
                    getPlayer().y) > 22)) {
                World.moveTo(BlockMap.getBlock(5).x, BlockMap.getBlock(5).y);
            }

            BlockMap.getMenu().openTab(4);

            // When the count is zero, only the pause and the reset below run.
            if (StringUtil.count() > 0) {
                for (int i = 0; i < World.getPlayer().slots.length; ++i) {
                    Item item = World.getPlayer().slots[i];

                    // an index of -1 takes every item, otherwise only items whose id matches
                    if (index == -1) {
                        if (item != null) {
                            Logger.getLogger().info(item.name);
                            NetHelper.sleep(10L);
                        }
                    } else {
                        // With index 3, only items whose info.id is 3 are logged; null slots are
                        // skipped.
                        if (item != null && item.info.id == index) {
                            Logger.getLogger().info(item.name);
                            NetHelper.sleep(10L);
                        }
                    }
                }
            }

            NetHelper.sleep(1000L);
            StringUtil.lastSlot = null;
        }
    }


    public String toString() {
        return "Cất đồ";
    }
}
