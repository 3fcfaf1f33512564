package bot;

public class BaseScheduler {
    protected static boolean paused;

    public static void setPaused(boolean value) {
        paused = value;
    }

    public void init() {
    }

    /**
     * True when the bag holds nothing left to store.
     */
    public static boolean isStateValid(State state) {
        // An empty items array passes; a null state throws NullPointerException.
        for (int i = 0; i < state.items.length; i++) {
            if (state.items[i] != null) {
                return false;
            }
        }
        return true;
    }
}
