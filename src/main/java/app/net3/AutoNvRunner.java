/*
 * Runs a repeating task: begin marks it ready, then each tick reads value 220 and, while it stays
 * under 150 with the player's cap 365 and floor 335, logs item 219's label once per rise of that
 * value; at 150 or more it prints a message and clears the print target.
 */
package app.net3;

public class AutoNvRunner extends BaseSlotTask {
    private static int lastValue;
    private static boolean pending;

    public void begin() {
        super.process();
        start = TaskCodes.TM_READY;
        stage = 0;
        // The baseline for spotting a rise; pending set true makes the first qualifying tick log
        // at once.
        lastValue = Session.getValue(220);
        pending = true;
    }

    protected void tick() {
        if (isDone()) {
            setDone(true);
        }
        else if (start == TaskCodes.TM_READY) {
            if (Session.getValue(220) < 150) {
                // Only act once the player sits in the 365/335 range; otherwise move there first
                if (Session.getPlayer().cap == 365 &&
                        Session.getPlayer().floor == 335) {
                    // pending and lastValue are static, so every instance shares them and each
                    // begin resets them.
                    if (pending) {
                        Logger.getInstance().log(Session.getItem(219).label);
                        NetHelper.delay(1000L);
                        pending = false;
                    }

                    // Example: lastValue 40 and value now 42, so the baseline becomes 42 and the
                    // next tick logs again.
                    if (Session.getValue(220) > lastValue) {
                        lastValue = Session.getValue(220);
                        pending = true;
                    }
                }
                else {
                    Session.setRange(365, 335);
                }
            }
            else {
                StringUtil.print("Xong!");
                StringUtil.target = null;
            }
        }
        else {
            // Any state other than ready is put back to ready.
            setState(TaskCodes.TM_READY, -1, -1, -1);
        }
    }

    public String toString() {
        return "Auto NV 55";
    }
}
