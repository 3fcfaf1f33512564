// Stand-in for the game client's tab controller.
package app.welrezo;

public class Controller {
    public int frame;

    public void setFrame(int frame) {
        this.frame = frame;
    }
}
