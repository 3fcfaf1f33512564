// Stand-in for the game client's map points and bag screen.
package app.automation3;

import java.awt.Point;

public class InventoryManager {
    public static Point[] slots = new Point[8];
    private static Inventory inventory = new Inventory();

    public static Point getSlot(int id) {
        return slots[id];
    }

    public static Inventory getInventory() {
        return inventory;
    }
}
