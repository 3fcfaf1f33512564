// Stand-in for the game client's bag item.
package app.auto5;

public class Item {
    public String name;
    public ItemTemplate template = new ItemTemplate();

    public Item(String name, int id) {
        this.name = name;
        template.id = id;
    }
}
