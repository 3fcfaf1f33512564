/*
 * update advances the phase by one, and draw outlines a circle around the fixed centre.
 */
package app.auto3;

public class Explosion {
    public int phase;
    private int x;
    private int y;
    private int size;

    public Explosion(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public void update() {
        phase++;
    }

    // a ring that grows with the phase
    public void draw(Renderer g) {
        // With size 3 and phase 2, r is 9, so the bounding box runs from x - 9 to x + 9.
        int r = size * (phase + 1);
        g.drawArc(x - r, y - r, 2 * r, 2 * r, 0, 360);
    }
}
