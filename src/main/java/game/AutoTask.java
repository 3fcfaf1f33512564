package game;

public class AutoTask extends BaseTask {
	/**
	 * Static, so every AutoTask instance shares this baseline and the armed flag; start() resets both.
	 */
	private static int prev = 0;
	private static boolean armed = false;
	public void start() {
		super.prepare(); state = Codes.WAITING; attempts = 0;
		prev = GameState.readValue(220);
		armed = true; }
	protected void step() {
		if (BaseTask.isReady()) { BaseTask.setActive(true); }
		else if (state == Codes.WAITING) {
			// At 150 or more, the task reports done and clears Counter.current instead of
			// stepping.
			if (GameState.readValue(220) < 150) {
				if (GameState.device().level == 365 &&
						GameState.device().mode == 335 ) {
					if (armed) { Logger.get().info
						(GameState.lookup(219).label);
						Network.pause(1000); armed = false; }
					// re-arm the report once the value has grown past the last one seen
					if (GameState.readValue(220) > prev) {
						prev = GameState.readValue(220); armed = true; }
					} else GameState.set(365, 335); }
			else { Counter.report("Xong!"); Counter.current = null; }
			} else configure(Codes.WAITING, -1, -1, -1); }
	public String toString() { return "Auto NV 55"; }
	}
