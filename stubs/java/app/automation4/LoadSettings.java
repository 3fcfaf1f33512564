// Stand-in for the game client's resource loader.
package app.automation4;

public class LoadSettings {
    public static boolean loaded;

    public static void load() {
        loaded = true;
    }
}
