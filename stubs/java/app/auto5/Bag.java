// Stand-in for the game client's bag panel.
package app.auto5;

public class Bag {
    public int tab;

    public void select(int tab) {
        this.tab = tab;
    }
}
