// Stand-in for the game client's map and panels: the numbered spots and the active panel.
package app.auto;

public class Images {
    public static Spot[] slots = new Spot[8];
    private static Panel active = new Panel();

    public static Spot getSlot(int index) {
        return slots[index];
    }

    public static Panel getActive() {
        return active;
    }
}
