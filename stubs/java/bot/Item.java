// Stand-in for the game client's bag item.
package bot;

public class Item {
    public String name;
    public ItemTemplate template = new ItemTemplate();

    public Item(String name, int type) {
        this.name = name;
        template.type = type;
    }
}
