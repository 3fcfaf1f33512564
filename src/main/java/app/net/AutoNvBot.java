package app.net;

public class AutoNvBot extends BaseHack {
	private static int lastValue;
	private static boolean pendingRetry;
	
	public void tick() {
		super.beforeTick();
		step = States.WAITING;
		threshold = 0;
		lastValue = Game.getValue(220);
		pendingRetry = true;
	}

	@Override
	protected void handleState() {
		if (BaseHack.isReady()) {
			BaseHack.setReady(true);
		} else if (step == States.WAITING) {
			// Once value 220 reaches 150, the task prints done and clears itself.
			if (Game.getValue(220) < 150) {
				if (Game.getState().day == 365 && Game.getState().time == 335) {
					// Log and pause run once until value 220 rises above lastValue, which re-arms
					// pendingRetry.
					if (pendingRetry) {
						Logger.getInstance().log(Game.getText(219).description);
						Delay.pause(1000L);
						pendingRetry = false;
					}
					// the value went up, so allow the next attempt
					if (Game.getValue(220) > lastValue) {
						lastValue = Game.getValue(220);
						pendingRetry = true;
					}
				} else Game.waitUntil(365, 335);
			} else {
				Status.print("Xong!");
				Status.task = null;
			}
		} else {
			configure(States.WAITING, -1, -1, -1);
		}
	}
	
	public String toString() {
		return "Auto NV 55";
	}
}
