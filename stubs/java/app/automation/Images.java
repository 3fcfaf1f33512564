// Stand-in for the game client's image table: the map points and the bag panel.
package app.automation;

public class Images {
    public static Spot[] spots = new Spot[8];
    private static Panel panel = new Panel();

    public static Spot getSlot(int index) {
        return spots[index];
    }

    public static Panel getPanel() {
        return panel;
    }
}
