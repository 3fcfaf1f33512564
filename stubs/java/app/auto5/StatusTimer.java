// Stand-in for the game client's status-bar timer.
package app.auto5;

public class StatusTimer {
    public boolean refreshed;

    public void refresh() {
        refreshed = true;
    }
}
