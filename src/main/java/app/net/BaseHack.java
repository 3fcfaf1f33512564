/*
 * Base with one static ready flag shared by all instances and five int fields per instance;
 * beforeTick zeroes the fields, and configure overwrites all of them but threshold.
 */
package app.net;

public class BaseHack {
	private static boolean ready;

	protected int step;
	protected int threshold;
	protected int arg1;
	protected int arg2;
	protected int arg3;

	public static boolean isReady() {
		return ready;
	}

	public static void setReady(boolean value) {
		ready = value;
	}

	public void beforeTick() {
		step = 0;
		threshold = 0;
		arg1 = 0;
		arg2 = 0;
		arg3 = 0;
	}

	protected void handleState() {
	}

	// go-to: the first argument is the state
	protected void configure(int step, int arg1, int arg2, int arg3) {
		this.step = step;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
	}
}
