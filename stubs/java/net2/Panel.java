// Stand-in for the game client's tab panel.
package net2;

public class Panel {
    public int selected;

    public void select(int tab) {
        selected = tab;
    }
}
