// Stand-in for the game client's bag item.
package app.auto;

public class Entry {
    public String name;
    public ItemTemplate item = new ItemTemplate();

    public Entry(String name, int id) {
        this.name = name;
        item.id = id;
    }
}
