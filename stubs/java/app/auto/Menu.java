// Stand-in for the game client's main menu.
package app.auto;

public class Menu {
    public boolean shown;

    public void show() {
        shown = true;
    }
}
