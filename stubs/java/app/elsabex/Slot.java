// Stand-in for the game client's bag slot.
package app.elsabex;

public class Slot {
    public String text;

    public Slot(String text) {
        this.text = text;
    }
}
