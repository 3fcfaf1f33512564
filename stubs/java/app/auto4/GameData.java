// Stand-in for the game client's resource loader.
package app.auto4;

public class GameData {
    public static boolean loaded;

    public static void load() {
        loaded = true;
    }
}
