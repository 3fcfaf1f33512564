// Stand-in for the game client's item slot.
package app.auto3;

public class Slot {
    public String label;

    public Slot(String label) {
        this.label = label;
    }
}
