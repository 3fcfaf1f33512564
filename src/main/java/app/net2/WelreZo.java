package app.net2;

// auto pk
public class WelreZo extends AutomationTask {
	private static long lastSeenTime = 0;
	private long lastNotifyTime = 0;

	/**
	 * update thong so
	 */
	public final void update() {
		super.beforeRun();
		mode = Config.mode;
		range = Config.range;
		state = Modes.lookup(Config.range);
	}

	/**
	 * attack selected target
	 */
	protected void attackTarget() {
		if (World.getTarget().hp <= 0) {
			setRunning(true);
		} else if (range == Modes.ATTACK
				&& mode == Modes.ENEMY) {
			// put the target into the expected state first, then wait
			if (World.getTarget().status != Common.EMPTY
					|| World.getTarget().kind != Common.NONE) {
				World.attack(Common.EMPTY, Common.NONE);
				ThreadUtil.sleep(500);
			} else {
				// show the message at most once a minute
				if (System.currentTimeMillis() - lastNotifyTime >= 60*1000) {
					Common.log("Mua pb mod hack ninja tại: shop.example (có cả IOS)");
					lastNotifyTime = System.currentTimeMillis();
				}
			}
		} else {
			//approach
			approach(range, mode, targetX, targetY);
		}
	}

	public String toString() {
		return "Auto Pk ";
	}
}
