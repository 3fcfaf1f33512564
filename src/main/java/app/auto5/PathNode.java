package app.auto5;

public class PathNode {
    public int x;
    public int y;
    // index of the entry this point links back to; below 0 for none
    public byte bucket;
    public int slot;
    public int steps;

    public PathNode(int x, int y, int bucket) {
        this.x = x;
        this.y = y;
        this.bucket = (byte) bucket;
    }
}
