// Stand-in for the game client's bag item.
package net;

public class Item {
    public String name;
    public ItemTemplate template;

    public Item(String name, int id) {
        this.name = name;
        template = new ItemTemplate(id, name);
    }
}
