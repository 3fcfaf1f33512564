// Stand-in for the game client's map points and panels.
package net2;

public class Palette {
    public static Point[] points = new Point[10];
    private static Panel panel = new Panel();

    public static Point getPoint(int index) {
        return points[index];
    }

    public static Panel getPanel() {
        return panel;
    }
}
