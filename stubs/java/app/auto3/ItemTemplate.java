// Stand-in for the game client's item template.
package app.auto3;

public class ItemTemplate {
    public int id;
}
