// Stand-in for the game client's map points and bag panel.
package app.auto5;

import java.awt.Point;

public class Images {
    public static Point[] points = new Point[10];
    private static Bag bag = new Bag();

    public static Point getPoint(int index) {
        return points[index];
    }

    public static Bag getBag() {
        return bag;
    }
}
