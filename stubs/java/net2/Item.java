// Stand-in for the game client's bag item.
package net2;

public class Item {
    public String name;
    public ItemTemplate slot = new ItemTemplate();

    public Item(String name, int id) {
        this.name = name;
        slot.id = id;
    }
}
