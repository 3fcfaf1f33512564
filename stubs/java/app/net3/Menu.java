// Stand-in for the game client's menu: keeps the open tab.
package app.net3;

public class Menu {
    public int tab;

    public void openTab(int tab) {
        this.tab = tab;
    }
}
