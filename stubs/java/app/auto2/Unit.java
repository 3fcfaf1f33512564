// Stand-in for the game client's map point.
package app.auto2;

public class Unit {
    public int x;
    public int y;

    public Unit(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
