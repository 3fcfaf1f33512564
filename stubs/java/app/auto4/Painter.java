// Stand-in for the game client's graphics: draws on a java.awt.Graphics.
package app.auto4;

import java.awt.Color;
import java.awt.Graphics;

public class Painter {
    private Graphics g;

    public Painter(Graphics g) {
        this.g = g;
    }

    public void setColor(int rgb) {
        g.setColor(new Color(rgb));
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        g.drawLine(x1, y1, x2, y2);
    }
}
