// Stand-in for the game client's bag item.
package app.automation4;

public class Slot {
    public String name;
    public ItemTemplate item = new ItemTemplate();

    public Slot(String name, int id) {
        this.name = name;
        item.id = id;
    }
}
