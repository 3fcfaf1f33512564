// Stand-in for the game client's resource cache.
package app.elsabex;

public class Cache {
    public static boolean loaded;

    public static void init() {
        loaded = true;
    }
}
