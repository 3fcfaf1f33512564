package net2;

public class WelreZo extends BaseFeature {
	private static long sessionStart;
	private long lastWarnTime;

	public final void update() {
		super.resetState();
		mode = Settings.mode;
		threshold = Settings.threshold;
		status = PlayerState.computeState(Settings.threshold);
	}

	protected void processPkCycle() {
		if (Device.session().remaining <= 0) {
			BaseFeature.setActive(true);
		} else if (threshold == PlayerState.LEVEL_MAX
				&& mode == PlayerState.MODE_PK) {
			if (Device.session().target != StringUtil.NULL_VALUE
					|| Device.session().leader != StringUtil.NULL_TOKEN) {
				Device.sendPkTarget(StringUtil.NULL_VALUE, StringUtil.NULL_TOKEN);
				Delay.pause(500L);
			} else if (System.currentTimeMillis()
					- lastWarnTime >= 60000L) {
				// show the notice at most once a minute
				StringUtil.showMessage("Mua pb mod hack ninja tại: shop.example (có cả IOS)");
				lastWarnTime = System.currentTimeMillis();
			}
		} else {
			runCycle(threshold, mode, cycleStep, cycleLimit);
		}
	}

	public String toString() {
		return "Auto Pk ";
	}
}
