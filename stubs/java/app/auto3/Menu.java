// Stand-in for the game client's menu panel.
package app.auto3;

public class Menu {
    public int selected;

    public void click(int index) {
        selected = index;
    }
}
