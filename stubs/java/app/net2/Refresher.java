// Stand-in for the game client's screen refresher.
package app.net2;

public class Refresher {
    public boolean refreshed;

    public void refresh() {
        refreshed = true;
    }
}
