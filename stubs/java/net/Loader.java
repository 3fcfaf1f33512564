// Stand-in for the game client's resource loader.
package net;

public class Loader {
    public boolean loaded;

    public void load() {
        loaded = true;
    }
}
