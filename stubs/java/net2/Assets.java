// Stand-in for the game client's resource loader.
package net2;

public class Assets {
    public static boolean loaded;

    public static void load() {
        loaded = true;
    }
}
