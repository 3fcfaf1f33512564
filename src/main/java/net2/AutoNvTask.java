/*
 * Polls device property 220 each step and, while it stays below 150, keeps screen 365/335 open,
 * logging the label of slot 219 once after each rise in that value. Once the value reaches 150 it
 * prints a message and clears StringUtil.pending. setup must run first to seed the baseline.
 */
package net2;

public class AutoNvTask extends BaseFeature {
    /**
     * Static, so the baseline and flag are shared by every instance.
     */
    private static int lastValue;
    private static boolean waiting;

    public void setup() {
        super.resetState();
        step = PlayerState.STEP_WAIT;
        attempts = 0;
        lastValue = Device.getProperty(220);

        waiting = true;
    }

    @Override
    protected void runStep() {
        if (isEnabled()) {
            setEnabled(true);
        } else if (step == PlayerState.STEP_WAIT) {
            if (Device.getProperty(220) < 150) {
                if (Device.getScreen().id == 365
                        && Device.getScreen().code == 335) {
                    // The log and one-second pause run once per rise, because waiting is re-armed
                    // only when the property exceeds lastValue.
                    if (waiting) {
                        Logger.get()
                                .log(Device.getSlot(219).label);
                        Delay.pause(1000l);
                        waiting = false;
                    }
                    if (Device.getProperty(220) > lastValue) {
                        lastValue = Device.getProperty(220);
                        waiting = true;
                    }
                } else {
                    Device.setProperty(365, 335);
                }
            } else {
                StringUtil.print("Xong!");
                StringUtil.pending = null;
            }
        } else {
            // Any other step is sent back to STEP_WAIT.
            sendAction(PlayerState.STEP_WAIT, -1, -1, -1);
        }
    }

    @Override
    public String toString() {
        return "Auto NV 55";
    }
}
