// Stand-in for the game client's item template: its id and label.
package app.net3;

public class ItemInfo {
    public int id;
    public String label;
}
