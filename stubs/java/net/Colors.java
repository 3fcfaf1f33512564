// Stand-in for the game client's map points and panels.
package net;

import java.awt.Point;

public class Colors {
    public static Point[] points = new Point[8];
    private static Panel stashPanel = new Panel();

    public static Point findPoint(int id) {
        return points[id];
    }

    public static Panel getStashPanel() {
        return stashPanel;
    }
}
