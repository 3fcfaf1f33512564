// Stand-in for the game client's sprite painter: marks where a frame is drawn.
package app.auto3;

public class Painter {
    public static void draw(Renderer g, int frame, int x, int y, int transform, int anchor) {
        g.graphics.fillRect(x - 2, y - 2, 4, 4);
    }
}
