// Stand-in for the game client's bag panel: the selected tab.
package app.automation;

public class Panel {
    public int selected;

    public void select(int tab) {
        selected = tab;
    }
}
