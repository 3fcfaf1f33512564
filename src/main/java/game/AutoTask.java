package game;

public class AutoTask extends BaseTask {
	/**
	 * Static, so every AutoTask instance shares this baseline and flag; start() resets both.
	 */
	private static int prev = 0;
	private static boolean flag = false;
	public void start() {
		super.prepare(); state = Codes.WAITING; attempts = 0;
		prev = GameState.readValue(0xdc);
		flag = true; }
	protected void step() {
		if (BaseTask.isReady()) { BaseTask.setActive(true); }
		else if (state == Codes.WAITING) {
			// At 150 or more, the task reports done and clears Counter.current instead of
			// stepping.
			if (GameState.readValue(0xdc) < 150) {
				if (GameState.device().level == 0x16d &&
						GameState.device().mode == 0x14f ) {
					if (flag) { Logger.get().info
						(GameState.lookup(0xdb).label);
						Network.pause(1000); flag = false; }
					// re-arm the report once the value has grown past the last one seen
					if (GameState.readValue(0xdc) > prev) {
						prev = GameState.readValue(0xdc); flag = true; }
					} else GameState.set(0x16d, 0x14f); }
			else { Counter.report("Xong!"); Counter.current = null; }
			} else configure(Codes.WAITING, -1, -1, -1); }
	public String toString() { return "Auto NV 55"; }
	}
