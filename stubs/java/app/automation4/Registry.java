// Stand-in for the game client's map points and the tab list.
package app.automation4;

import java.util.Vector;

public class Registry {
    public static Point[] points = new Point[10];
    private static Vector tasks = new Vector();

    public static Point getSlot(int index) {
        return points[index];
    }

    public static Vector getTasks() {
        return tasks;
    }
}
