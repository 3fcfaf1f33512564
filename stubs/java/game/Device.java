// Stand-in for the game client's device settings the NV task waits for.
package game;

public class Device {
	public int level;
	public int mode;
}
