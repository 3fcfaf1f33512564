// Stand-in for the game client's map character, used as a point.
package app.welrezo;

public class Figure {
    public int x;
    public int y;

    public Figure(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
