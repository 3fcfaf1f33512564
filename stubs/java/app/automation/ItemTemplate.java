// Stand-in for the game client's item template.
package app.automation;

public class ItemTemplate {
    public int id;
}
