// Stand-in for the game client's tab/mode selection panel.
package app.auto2;

public class Selection {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
