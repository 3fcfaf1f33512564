// Stand-in for the game client's resource loader.
package app.auto3;

public class Loader {
    public static boolean loaded;
    public boolean active;

    public static void load() {
        loaded = true;
    }

    public void activate() {
        active = true;
    }
}
