// Stand-in for the game client's screen: the map's marked points and the bag panel.
package app.automation2;

import java.awt.Point;

public class Color {
    public static Point[] images = new Point[8];
    private static Panel canvas = new Panel();

    public static Point getImage(int id) {
        return images[id];
    }

    public static Panel getCanvas() {
        return canvas;
    }
}
