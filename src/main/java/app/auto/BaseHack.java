package app.auto;

public class BaseHack {
    protected static boolean running;

    public static void setRunning(boolean value) {
        running = value;
    }

    // True once the player's bag holds nothing left to store.
    public static boolean isPlayerOk(Player player) {
        for (int i = 0; i < player.entries.length; i++) {
            if (player.entries[i] != null) {
                return false;
            }
        }
        return true;
    }

    // The hack keeps no fields of its own to reset.
    public void init() {
    }

    protected void refresh() {
    }
}
