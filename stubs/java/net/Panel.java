// Stand-in for the game client's stash panel.
package net;

public class Panel {
    public int slot;

    public void clickSlot(int slot) {
        this.slot = slot;
    }
}
