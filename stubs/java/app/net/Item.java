// Stand-in for the game client's bag item.
package app.net;

public class Item {
    public String name;
    public ItemTemplate template = new ItemTemplate();

    public Item(String name, int slot) {
        this.name = name;
        template.slot = slot;
    }
}
