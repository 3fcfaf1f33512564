// Stand-in for the game client's main screen.
package app.automation3;

public class Screen {
    public void update() {
    }
}
