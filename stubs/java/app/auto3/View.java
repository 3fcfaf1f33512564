// Stand-in for the game client's server list view.
package app.auto3;

public class View {
    public boolean refreshed;

    public void refresh() {
        refreshed = true;
    }
}
