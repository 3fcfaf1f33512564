package net;

public class PathNode {
    public int x;
    public int y;
    // position of the linked node in its group, -1 for none
    public int index;
    /**
     * group and frame are not set by the constructor and start at 0.
     */
    public int group;
    public int frame;

    public PathNode(int x, int y, int index) {
        this.x = x;
        this.y = y;
        this.index = index;
    }
}
