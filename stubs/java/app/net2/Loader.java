// Stand-in for the game client's resource loader.
package app.net2;

public class Loader {
    public static boolean loaded;

    public static void load() {
        loaded = true;
    }
}
