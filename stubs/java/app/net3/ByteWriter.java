// Stand-in for the game client's graphics: draws on a java.awt.Graphics.
package app.net3;

import java.awt.Graphics;
import java.awt.Image;

public class ByteWriter {
    private Graphics g;

    public ByteWriter(Graphics g) {
        this.g = g;
    }

    /**
     * Ignores transform and anchor; MIDP drawRegion applies both.
     */
    public void drawRegion(Image image, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
        g.drawImage(image, x, y, x + w, y + h, sx, sy, sx + w, sy + h, null);
    }

    public void drawArc(int x, int y, int w, int h, int start, int arc) {
        g.drawArc(x, y, w, h, start, arc);
    }
}
