/*
 * Runs one pass of an automation module: unless isReady holds for the player, it walks near slot
 * 5's coordinates, selects inventory slot 4, and passes matching carried item names to logItem,
 * then pauses and clears the shared pending value.
 */
package app.automation3;

public class ItemSlot extends BaseModule {

    private int slotIndex;

    /**
     * A slotIndex of -1 matches every non-null item; any other value matches only items whose
     * info.slotId equals it.
     */
    public ItemSlot(int i) {
        initialize();
        this.slotIndex = i;
    }

    @Override
    protected void update() {
        // When the player is already ready, this clears the static ready flag and skips the pass.
        if (isReady(World.getPlayer())) {
            BaseModule.setReady(false);
            return;

        }

        // Di chuyển đến gần vị trí đích nếu xa hơn 22
        if (InventoryManager.getSlot(5) != null && (Math.abs(InventoryManager.getSlot(5).x - World.getPlayer().x) > 22 ||
                Math.abs(InventoryManager.getSlot(5).y - World.getPlayer().y) > 22)) {
            // Either axis alone triggers this, so a horizontal gap of 30 moves the player even if
            // the vertical gap is 0.
            World.moveTo(InventoryManager.getSlot(5).x, InventoryManager.getSlot(5).y);
        }

        InventoryManager.getInventory().selectSlot(4);

        if (StringUtil.getCount() > 0) {
            // Each matched item adds a 10 ms pause.
            for (int i = 0; i < World.getPlayer().items.length; i++) {
                Item item = World.getPlayer().items[i];
                if (slotIndex == -1) {
                    if (item != null) {
                        GameService.getLogger().logItem(item.name);
                        Timer.sleep(10L);
                    }
                } else if (item != null && item.info.slotId == slotIndex) {
                    GameService.getLogger().logItem(item.name);
                    Timer.sleep(10L);
                }
            }
        }
        Timer.sleep(1000L);
        // This is reached on every path that passes the ready check, even when the count is zero.
        StringUtil.pending = null;

    }

    public String toString() {
        return "Cất đồ";
    }

}
