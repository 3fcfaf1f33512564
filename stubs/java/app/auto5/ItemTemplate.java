// Stand-in for the game client's item template.
package app.auto5;

public class ItemTemplate {
    public int id;
}
