/*
 * When the device state is not ready, taps toward palette point 5, selects panel entry 4 and logs
 * the names of items in one slot, or of every item for slot index -1; when ready it only
 * deactivates the feature.
 */
package net2;

public class ItemStorage extends BaseFeature {
    private int slotIndex;

    public ItemStorage(int slotIndex) {
        this.initialize();
        this.slotIndex = slotIndex;
    }

    @Override
    protected void updateStorage() {
        if (BaseFeature.isReady(Device.getState())) {
            BaseFeature.setActive(false);
        } else {
            // A tap happens only when x or y is more than 22 units off, so a gap of 30 on x taps
            // while 20 on both does not.
            if (Palette.getPoint(5) != null && (Math.abs(Palette.getPoint(5).x - Device.getState().x) > 22 || Math.abs(Palette.getPoint(5).y - Device.getState().y) > 22)) {
                Device.tap(Palette.getPoint(5).x,Palette.getPoint(5).y);
            }
            Palette.getPanel().select(4);
            if(StringUtil.size() > 0 ){
                for (int i = 0; i < Device.getState().items.length; i++) {
                    Item item = Device.getState().items[i];
                    // a slot index of -1 stores every item
                    if(slotIndex == -1){
                        if (item != null) {
                            Logger.get().log(item.name);
                            Delay.pause(10L);
                        }
                    } else if(item != null && item.slot.id == slotIndex) {
                        Logger.get().log(item.name);
                        Delay.pause(10L);
                    }
                }
            }
            Delay.pause(1000L);
            // Cleared after the pause even when StringUtil.size() was zero and nothing was logged.
            StringUtil.pending = null;
        }
    }

    @Override
    public String toString() {
        return "Cất đồ";
    }
}
