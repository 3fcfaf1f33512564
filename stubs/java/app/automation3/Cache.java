// Stand-in for the game client's resource loader.
package app.automation3;

public class Cache {
    public static boolean loaded;

    public static void refresh() {
        loaded = true;
    }
}
