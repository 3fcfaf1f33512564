// Stand-in for the game client's item template.
package app.welrezo;

public class ItemTemplate {
    public int id;
}
