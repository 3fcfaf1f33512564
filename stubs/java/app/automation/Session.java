// Stand-in for the game client's world: the player's state and the PK request.
package app.automation;

public class Session {
    private static State state = new State();
    private static Player player = new Player();

    public static State getState() {
        return state;
    }

    public static void setState(int kind, int owner) {
        state.kind = kind;
        state.owner = owner;
    }

    public static Player getPlayer() {
        return player;
    }

    public static void moveTo(int x, int y) {
        player.x = x;
        player.y = y;
    }
}
