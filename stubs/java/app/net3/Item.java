// Stand-in for the game client's bag item.
package app.net3;

public class Item {
    public String name;
    public ItemInfo info = new ItemInfo();

    public Item(String name, int id) {
        this.name = name;
        info.id = id;
        info.label = name;
    }
}
