// Stand-in for the game client's resource loader.
package app.auto5;

public class ResourceLoader {
    public static boolean loaded;

    public static void load() {
        loaded = true;
    }
}
