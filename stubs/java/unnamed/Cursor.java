// Stand-in for the game client's tab cursor.
package unnamed;

public class Cursor {
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
