// Stand-in for the game client's frame renderer: a frame is drawn as a small disc.
package app.net3;

public class SpriteRenderer {

    public static void drawFrame(ByteWriter w, int frame, int x, int y, int transform, int anchor) {
        w.drawArc(x - 3, y - 3, 6, 6, 0, 360);
    }
}
