/*
 * Runs one scheduled pass of item handling. If the level state is already valid, it just unpauses.
 * Otherwise it moves near sprite 5 when that sprite is too far away, sets the layer to frame 4,
 * logs the name of each matching item, waits, and then clears the pending counter value.
 */
package bot;

public class StoreItemsTask extends BaseScheduler {

    private int slotIndex;

    public StoreItemsTask(int slotIndex) {
        init();
        this.slotIndex = slotIndex;
    }

    protected void refreshSlot() {
        if (isStateValid(Level.getState())) {
            setPaused(false);
            return;
        }
        if (Palette.getSprite(5) != null) {
            // A move happens only when the gap is more than 22 on either axis, so a gap of 30 on x
            // with 0 on y triggers one.
            if (Math.abs(Palette.getSprite(5).x - Level.getState().x) > 22
                    || Math.abs(Palette.getSprite(5).y - Level.getState().y) > 22) {
                Level.moveTo(Palette.getSprite(5).x, Palette.getSprite(5).y);
            }
        }
        Palette.getLayer().setFrame(4);
        if (Counter.count() > 0) {
            for (int i = 0; i < Level.getState().items.length; i++) {
                Item item = Level.getState().items[i];
                // -1 stores every item, otherwise only items of the matching type
                if (slotIndex == -1) {
                    if (item == null) continue;
                } else {
                    if (item == null) continue;
                    if (item.template.type != slotIndex) continue;
                }
                Session.getLog().log(item.name);
                // Waits 10 ms after each logged item.
                Delay.pause(10L);
            }
        }
        Delay.pause(1000L);
        // Reached on every non-valid pass, even when the count was zero and no items were logged.
        Counter.pending = null;
    }

    public String toString() {
        return "Cất đồ";
    }
}
