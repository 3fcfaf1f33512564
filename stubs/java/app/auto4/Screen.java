// Stand-in for the game client's screen: its selected tab and its repaint.
package app.auto4;

public class Screen {
    public int mode;
    public boolean refreshed;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void refresh() {
        refreshed = true;
    }
}
