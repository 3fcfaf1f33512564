// Stand-in for the game client's item template.
package net;

public class ItemTemplate {
    public int id;
    public String label;

    public ItemTemplate(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
