package app.auto4;

public class Point {
    public int x;
    public int y;
    // index of the point this one links to in its branch; below 0 for a root
    public int parent;
    public int slot;
    public int frame;

    public Point(int x, int y, int parent) {
        this.x = x;
        this.y = y;
        this.parent = parent;
    }
}
