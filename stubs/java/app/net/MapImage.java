// Stand-in for a map point of the game client.
package app.net;

public class MapImage {
    public int posX;
    public int posY;

    public MapImage(int posX, int posY) {
        this.posX = posX;
        this.posY = posY;
    }
}
