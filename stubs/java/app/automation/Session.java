// Stand-in for the game client's world: the player's state and the PK request.
package app.automation;

public class Session {
    private static State state = new State();

    public static State getState() {
        return state;
    }

    public static void setState(int kind, int owner) {
        state.kind = kind;
        state.owner = owner;
    }
}
