/*
 * Runs a queued task as a tick-driven state machine. start resets inherited state, enters READY
 * and stores Clock.getValue(220) as a baseline in static fields. Each tick ends the task once the
 * queue is empty. In READY, a tick schedules the clock, waits on it, or logs completion once the
 * value reaches 150.
 */
package app.automation4;

public class AutoTask extends BaseQueue {
    /**
     * Static, so every AutoTask instance shares this baseline, and each start overwrites it.
     */
    private static int lastValue;
    private static boolean needsReset;

    public void start() {
        super.resetState();
        phase = Status.READY;
        subStep = 0;
        
        lastValue = Clock.getValue(220);
        needsReset=true;
    }

    protected void tick() {
        // Checked before the phase, so an empty queue ends the task in any phase.
        if (isEmpty()) {
            setDone(true);
            return;
        }

        if (phase == Status.READY) {
            
            if(Clock.getValue(220)<150) {
                
                if (Clock.now().day==365&&Clock.now().dayOffset==335){
                    // Logs and sleeps once, then waits until Clock.getValue(220) rises above
                    // lastValue, which re-arms needsReset.
                    if(needsReset){
                        Logger.get().log(Clock.at(219).status);
                        Delay.sleep(1000L);
                        needsReset=false;
                    }
                if(Clock.getValue(220)>lastValue) {
                    lastValue = Clock.getValue(220);
                    needsReset=true;
                }
                } else Clock.schedule(365, 335);
            } else {
                // The phase is left unchanged, so later READY ticks repeat this while the value
                // stays at 150 or more.
                Counter.log("Xong!");
                Counter.last = null;
            }
        } else {
            // Moves any other phase to READY, so the next tick does the READY work.
            setup(Status.READY, -1, -1, -1);
        }
    }

    public String toString() {
        return "Auto NV 55";
    }
}
