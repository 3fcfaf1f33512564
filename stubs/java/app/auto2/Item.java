// Stand-in for the game client's item.
package app.auto2;

public class Item {
    public String name;

    public Item(String name) {
        this.name = name;
    }
}
