// Stand-in for the game client's map point.
package app.net3;

public class Block {
    public int x;
    public int y;

    public Block(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
