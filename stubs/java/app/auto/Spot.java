// Stand-in for the game client's map spot.
package app.auto;

public class Spot {
    public int x;
    public int y;

    public Spot(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
