// Stand-in for the game client's panel with selectable tabs.
package app.auto;

public class Panel {
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
