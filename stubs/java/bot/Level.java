// Stand-in for the game client's world: the player and walking.
package bot;

public class Level {
    private static State state = new State();

    public static State getState() {
        return state;
    }

    public static void moveTo(int x, int y) {
        state.x = x;
        state.y = y;
    }
}
