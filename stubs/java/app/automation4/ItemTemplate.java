// Stand-in for the game client's item template.
package app.automation4;

public class ItemTemplate {
    public int id;
}
