// Stand-in for the game client's map point.
package bot;

public class Sprite {
    public int x;
    public int y;

    public Sprite(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
