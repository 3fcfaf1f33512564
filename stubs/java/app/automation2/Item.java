// Stand-in for the game client's bag item.
package app.automation2;

public class Item {
    public String name;
    public ItemTemplate template;

    public Item(String name, int id) {
        this.name = name;
        template = new ItemTemplate(id);
    }
}
