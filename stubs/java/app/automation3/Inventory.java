// Stand-in for the game client's bag panel: the selected tab.
package app.automation3;

public class Inventory {
    public int slot;

    public void selectSlot(int slot) {
        this.slot = slot;
    }
}
