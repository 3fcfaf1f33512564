// Stand-in for the game client's resource loader.
package app.automation2;

public class DataCache {
    public static boolean loaded;

    public static void init() {
        loaded = true;
    }
}
