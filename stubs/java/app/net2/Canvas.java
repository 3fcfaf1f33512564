// Stand-in for the game client's canvas: map points and the tab tray.
package app.net2;

public class Canvas {
    public static Point[] points = new Point[10];
    private static Tray tray = new Tray();

    public static Point getPoint(int index) {
        return points[index];
    }

    public static Tray getTray() {
        return tray;
    }
}
