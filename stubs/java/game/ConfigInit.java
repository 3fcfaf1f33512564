// Stand-in for the game client's resource loader.
package game;

public class ConfigInit {
	public static boolean loaded;

	public static void load() {
		loaded = true;
	}
}
