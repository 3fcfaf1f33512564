// Stand-in for the game client's resource loader.
package app.automation;

public class DataLoader {
    public static boolean loaded;

    public static void load() {
        loaded = true;
    }
}
