// Stand-in for the game client's item template.
package app.auto;

public class ItemTemplate {
    public int id;
    public String label;
}
