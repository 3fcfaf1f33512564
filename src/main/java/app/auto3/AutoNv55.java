/*
 * Polls energy reading 220 on each tick while active: it forces the status to 365/335, logs slot
 * 219's label and pauses one second, and repeats that log whenever the energy rises above its last
 * saved peak. Once energy reaches 150, each tick only logs a message.
 */
package app.auto3;

public class AutoNv55 extends BaseTask {
    private static int savedEnergy;
    private static boolean pending;

    @Override
    public void init() {
        super.reset();
        phase = Mode.ACTIVE;
        counter = 0;
        // Static, so every instance shares this baseline, which tick compares against.
        savedEnergy = Device.getEnergy(220);
        pending = true;
    }

    @Override
    protected void tick() {
        if (isDone()) {
            setState(true);
            return;
        }
        if (this.phase == Mode.ACTIVE) {
            if (Device.getEnergy(220) >= 150) {
                Log.add("Xong!");
                Log.last = null;
                return;
            }
            // The status is rewritten and the tick ends, so logging waits for a later tick that
            // finds both values matching.
            if (Device.getStatus().total != 365 || Device.getStatus().used != 335) {
                Device.setStatus(365, 335);
                return;
            }
            if (pending) {
                Game.getInstance().log(Device.getSlot(219).label);
                Clock.sleep(1000L);
                pending = false;
            }
            // Re-arms pending so the next tick logs again. For example, a rise from 120 to 130
            // saves 130.
            if (Device.getEnergy(220) > savedEnergy) {
                savedEnergy = Device.getEnergy(220);
                pending = true;
            }
            return;
        }
        // Any non-ACTIVE phase is switched back to ACTIVE.
        setPhase(Mode.ACTIVE, -1, -1, -1);
    }

    public String toString() {
        return "Auto NV 55";
    }
}
