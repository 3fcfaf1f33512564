// Stand-in for the game client's item template.
package app.net;

public class ItemTemplate {
    public int slot;
}
