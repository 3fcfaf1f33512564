// Stand-in for the game client's layer a projectile flies to.
package app.net3;

public class Layer {
    public int width;
    public int height;
    public boolean full;
}
