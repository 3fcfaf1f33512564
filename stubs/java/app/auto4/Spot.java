// Stand-in for the game client's map point.
package app.auto4;

public class Spot {
    public int posX;
    public int posY;

    public Spot(int posX, int posY) {
        this.posX = posX;
        this.posY = posY;
    }
}
