/*
 * Runs a repeating storage step until the player is ready: it keeps the player near character 5,
 * sets the controller frame to 4, and logs the names of inventory items that match slotItemId
 * while the item queue is non-empty. It then clears the queue head.
 */
package app.welrezo;

public class InventorySlots extends BaseInventory {

    /**
     * -1 matches any item; any other value is compared with item.template.id.
     */
    private int slotItemId;
    public InventorySlots(int slotItemId) {
        // init runs before the field is assigned, so anything init reads sees slotItemId as 0.
        init();
        this.slotItemId = slotItemId;
    }

    @Override
    protected void refresh() {
        // Once the player is ready, the task turns itself off and skips the rest of this pass.
        if (isReady(World.getPlayer())) {
            setActive(false);
            return;
        }

        // Walk back to character 5 when the player is more than 22 units away on either axis
        if (CharacterList.getCharacter(5) != null &&
                (Math.abs(CharacterList.getCharacter(5).x - World.getPlayer().x) > 22
                        || Math.abs(CharacterList.getCharacter(5).y - World.getPlayer().y) > 22)) {
            World.moveTowards(CharacterList.getCharacter(5).x, CharacterList.getCharacter(5).y);
        }

        CharacterList.getController().setFrame(4);
        if (ItemQueue.size() > 0) {
            for(int i = 0; i < World.getPlayer().items.length; i++) {
                Item item = World.getPlayer().items[i];
                // -1 stores every item, otherwise only items with the matching id
                if (slotItemId == -1) {
                    if (item != null) {
                        LogService.getLog().append(item.name);
                        // Each logged item adds a 10 ms pause, so 20 matching items add 200 ms.
                        Delay.pause(10L);
                    }
                } else {
                    if (item != null && item.template.id == slotItemId) {
                        LogService.getLog().append(item.name);
                        Delay.pause(10L);
                    }
                }
            }
        }
        Delay.pause(1000L);
        // The queue head is cleared on every pass that is not ready, even if nothing was logged.
        ItemQueue.head = null;
    }

    @Override
    public String toString() {
        return  "Cất đồ";
    }
}
