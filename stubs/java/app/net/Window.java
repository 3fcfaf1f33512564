// Stand-in for the game client's storage window.
package app.net;

public class Window {
    public int tab;

    public void selectTab(int tab) {
        this.tab = tab;
    }
}
