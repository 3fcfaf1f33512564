// Stand-in for the game client's resource loader.
package app.auto;

public class Resources {
    public static boolean loaded;

    public static void load() {
        loaded = true;
    }
}
