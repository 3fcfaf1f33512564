/*
 * Two flags are shared across all instances as static fields, alongside nine per-instance ints.
 * prepare zeroes all nine, and reset does only that. configure sets state and arg1 to arg3, while
 * performPk sets target, mode, range and delay, so the two never overwrite each other.
 */
package game;

public class BaseTask {
	// AutoTask tests it with isReady() and sets it with setActive()
	protected static boolean active;
	protected static boolean finished;

	protected int state;
	/**
	 * attempts changes only through prepare.
	 */
	protected int attempts;
	protected int arg1;
	protected int arg2;
	protected int arg3;
	protected int mode;
	protected int target;
	protected int range;
	protected int delay;

	public static boolean isReady() {
		return active;
	}

	public static void setActive(boolean value) {
		active = value;
	}

	public static void finish(boolean value) {
		finished = value;
	}

	public void prepare() {
		state = 0;
		attempts = 0;
		arg1 = 0;
		arg2 = 0;
		arg3 = 0;
		mode = 0;
		target = 0;
		range = 0;
		delay = 0;
	}

	public void reset() {
		prepare();
	}

	protected void configure(int state, int arg1, int arg2, int arg3) {
		this.state = state;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
	}

	protected void performPk(int target, int mode, int range, int delay) {
		this.target = target;
		this.mode = mode;
		this.range = range;
		this.delay = delay;
	}
}
