// Stand-in for the game client's tab tray.
package app.net2;

public class Tray {
    public int selected;

    public void select(int tab) {
        selected = tab;
    }
}
