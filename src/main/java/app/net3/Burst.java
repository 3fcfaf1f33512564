/*
 * A ring at a fixed center; each call to advance widens its radius by two.
 */
package app.net3;

public class Burst {
    private int x;
    private int y;
    private int size;
    public int life;

    public Burst(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public void advance() {
        life++;
    }

    // a ring that widens with its life
    public void draw(ByteWriter w) {
        // E.g. size 5 after three advances: r = 11, so the box starts at (x-11, y-11) and is 22 by
        // 22.
        int r = size + life * 2;
        w.drawArc(x - r, y - r, r * 2, r * 2, 0, 360);
    }
}
