// Stand-in for the game client's bag panel: the selected tab.
package app.automation2;

public class Panel {
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
