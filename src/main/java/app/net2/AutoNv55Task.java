package app.net2;

/**
 * Auto NV 55: đặt ngày 365/335 và theo dõi chỉ số 220 cho đến khi đạt 150
 *
 */
public class AutoNv55Task extends AutomationTask {
	private static int savedValue;
	private static boolean busy;
	
	public void start() {
		super.reset();
		this.step = Status.STEP_WAIT;
		this.counter = 0;
		// Baseline at start, so only later increases count.
		savedValue = Device.getState(220);
		busy = true;
	}

	protected void handleState() {
		if (isRunning()) {
			setRunning(true);
		} else if (this.step == Status.STEP_WAIT) {
			if (Device.getState(220) < 150) {
				if (Device.getPlayer().day == 365 && Device.getPlayer().tick == 335) {
					// ghi log một lần cho mỗi lần chỉ số tăng
					if (AutoNv55Task.busy) {
						Ui.getLogger().log(Device.getItem(219).name);
						NetIO.sleep(1000L);
						AutoNv55Task.busy = false;
					}
					// Raising the baseline re-arms busy, so the next pass logs once per increase
					// of state 220.
					if (Device.getState(220) > AutoNv55Task.savedValue) {
						AutoNv55Task.savedValue = Device.getState(220);
						AutoNv55Task.busy = true;
					}
				} else {
					// Repeats each pass until the player shows day 365, tick 335.
					Device.setDate(365, 335);
				}
			} else {
				StringUtil.show("Xong!");
				StringUtil.result = null;
			}
		} else {
			setTarget(Status.STEP_WAIT, -1, -1, -1);
		}
	}

	public String toString() {
		return "Auto NV 55";
	}
}
