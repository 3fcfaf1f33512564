// Stand-in for the game client's resource loader.
package app.net3;

public class ResourceLoader {
    public static boolean loaded;

    public static void load() {
        loaded = true;
    }

    public static void reload() {
        loaded = true;
    }
}
