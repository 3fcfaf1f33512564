// Stand-in for the game client's item template.
package app.automation3;

public class ItemInfo {
    public int slotId;
}
