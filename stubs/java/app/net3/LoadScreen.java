// Stand-in for the game client's loading screen.
package app.net3;

public class LoadScreen {

    public void finish() {
    }
}
