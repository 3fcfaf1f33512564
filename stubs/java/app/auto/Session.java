// Stand-in for the game client's session: its player and walking.
package app.auto;

public class Session {

    public static Player getPlayer() {
        return GameState.getPlayer();
    }

    public static void walkTo(int x, int y) {
        getPlayer().x = x;
        getPlayer().y = y;
    }
}
