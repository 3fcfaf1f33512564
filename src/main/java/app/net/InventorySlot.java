package app.net;

/**
 * Hành vi cất đồ: chuyển đồ trong hành trang, từ mọi slot hoặc từ 1 slot cụ thể.
 *
 */
public class InventorySlot extends TaskBase {
    private int slotIndex;
    /**
     * Tạo mới class thực thi hành vi cất đồ
     *
     * @param slotIndex index của slot, có thể là -1, tức là chuyển tất cả
     */
    public InventorySlot(int slotIndex) {
        initialize();
        this.slotIndex = slotIndex;
    }

    @Override
    protected void transferItems() {
        if (TaskBase.isPlayerValid(GameMap.getPlayer())) {
            TaskBase.setActive(false);
            return;
        }


        // Đi lại gần vị trí số 5 nếu đang đứng quá xa
        if (ImageBank.getImage(5) != null
                && (Math.abs(ImageBank.getImage(5).posX - GameMap.getPlayer().posX) > 22
                || Math.abs(ImageBank.getImage(5).posY - GameMap.getPlayer().posY) > 22)) {
            // Moves only when the player is more than 22 units away from image 5 on either axis.
            // For example, dx 30 and dy 0 still triggers a move.
            GameMap.moveTo(ImageBank.getImage(5).posX, ImageBank.getImage(5).posY);
        }

        ImageBank.getWindow().selectTab(4);

        if (StringUtil.getCount() > 0) {
            for (int i = 0; i < GameMap.getPlayer().items.length; i++) {
                Item item = GameMap.getPlayer().items[i];
                // A value of -1 matches every non-null item. Any other value is compared with the
                // item's template slot, not with the array index i.
                if (slotIndex == -1) {
                    if (item != null) {
                        Logger.getInstance().info(item.name);
                        ThreadUtil.sleep(10L);
                    }
                } else {
                    if (item != null && item.template.slot == slotIndex) {
                        Logger.getInstance().info(item.name);
                        ThreadUtil.sleep(10L);
                    }
                }
            }
        }


        ThreadUtil.sleep(1000L);
        // This is cleared only after the one-second wait.
        StringUtil.cachedValue = null;
    }



    @Override
    public String toString() {
        return "Cất đồ";
    }
}
