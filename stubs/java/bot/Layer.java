// Stand-in for the game client's tab panel.
package bot;

public class Layer {
    public int frame;

    public void setFrame(int frame) {
        this.frame = frame;
    }
}
