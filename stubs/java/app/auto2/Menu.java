// Stand-in for the game client's main menu.
package app.auto2;

public class Menu {
    public boolean shown;

    public void show() {
        shown = true;
    }
}
