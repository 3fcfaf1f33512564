// Stand-in for the game client's panel: its size.
package app.auto4;

public class Panel {
    public int width;
    public int height;
}
