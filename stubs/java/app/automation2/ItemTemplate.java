// Stand-in for the game client's item template.
package app.automation2;

public class ItemTemplate {
    public int id;

    public ItemTemplate(int id) {
        this.id = id;
    }
}
