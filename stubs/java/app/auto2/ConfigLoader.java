// Stand-in for the game client's resource loader.
package app.auto2;

public class ConfigLoader {
    public static boolean loaded;

    public static void load() {
        loaded = true;
    }
}
