// Stand-in for the game client's state: values and entries by id, and the device.
package game;

public class GameState {
	public static int[] values = new int[256];
	public static Entry[] entries = new Entry[256];
	private static Device device = new Device();

	public static int readValue(int id) {
		return values[id];
	}

	public static Entry lookup(int id) {
		return entries[id];
	}

	public static Device device() {
		return device;
	}

	public static void set(int level, int mode) {
		device.level = level;
		device.mode = mode;
	}
}
