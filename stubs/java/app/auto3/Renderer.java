// Stand-in for the game client's graphics: draws on the java.awt.Graphics it wraps.
package app.auto3;

import java.awt.Graphics;
import java.awt.Image;

public class Renderer {
    public Graphics graphics;

    public Renderer(Graphics graphics) {
        this.graphics = graphics;
    }

    public void drawRegion(Image image, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
        graphics.drawImage(image, x, y, x + w, y + h, sx, sy, sx + w, sy + h, null);
    }

    public void drawArc(int x, int y, int w, int h, int start, int arc) {
        graphics.drawArc(x, y, w, h, start, arc);
    }
}
