package app.elsabex;

public class AutoNv55 extends BaseTask {
    private static int lastValue;
    private static boolean waiting;

    @Override public void setup() {
        super.begin();
        this.phase = Phases.WAIT;
        this.tick = 0;
        // Baseline for spotting a rise in value 220, taken once per setup.
        lastValue = Game.value(220);
        waiting = true;
    }

    @Override protected void runCycle() {
        if (BaseTask.isDone()) {
            BaseTask.setDone(true);
        } else if (this.phase == Phases.WAIT) {
            // Keep going until value 220 reaches 150
            if (Game.value(220) < 150) {
                if (Game.status().code == 365 && Game.status().kind == 335) {
                    // Logs slot 219 and pauses one second only once per rise of value 220; a new
                    // rise above lastValue sets waiting again.
                    if (waiting) {
                        MessageLog.instance().log(Game.slot(219).text);
                        Timing.pause(1000L);
                        waiting = false;
                    }
                    // The value went up, so wait for the next round
                    if (Game.value(220) > lastValue) {
                        lastValue = Game.value(220);
                        waiting = true;
                    }
                } else {
                    // Status is not yet 365/335, so request it and recheck on a later cycle.
                    Game.apply(365, 335);
                }
            } else {
                Display.show("Xong!");
                Display.current = null;
            }
        } else {
            tap(Phases.WAIT, -1, -1, -1);
        }
    }

    @Override public String toString() {
        return "Auto NV 55";
    }
}
