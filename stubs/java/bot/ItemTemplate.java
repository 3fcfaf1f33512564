// Stand-in for the game client's item template.
package bot;

public class ItemTemplate {
    public int type;
}
