// Stand-in for the game client's bag item.
package app.automation3;

public class Item {
    public String name;
    public ItemInfo info = new ItemInfo();

    public Item(String name, int slotId) {
        this.name = name;
        info.slotId = slotId;
    }
}
