// Stand-in for the game client's map point.
package app.auto3;

public class Spot {
    public int x;
    public int y;

    public Spot(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
