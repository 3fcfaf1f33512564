// Stand-in for the game client's map points and store screen.
package app.auto4;

public class Palette {
    public static Spot[] slots = new Spot[8];
    private static Screen screen = new Screen();

    public static Spot getSlot(int index) {
        return slots[index];
    }

    public static Screen getScreen() {
        return screen;
    }
}
