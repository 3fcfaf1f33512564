/*
 * Holds the player's count and limit at 365 and 335 while value 220 is below 150, logging item
 * 219's label at start and after each rise of that value; at 150 or more it shows a message and
 * clears StringUtil.current. process must run before step to seed the shared baseline.
 */
package app.auto;

public class AutoNvTask extends BaseTask {

    /**
     * Static, so every instance shares the baseline and the log flag.
     */
    private static int lastValue;
    private static boolean say;

    @Override
    public void process() {
        super.prepare();
        state = PkHelper.STATE_WAIT;
        key = 0;
        // Remember the starting value so a later rise can be detected
        lastValue = GameState.getValue(220);
        say = true;
    }

    @Override
    protected void step() {
        if (!isRunning()) {
            if (state == PkHelper.STATE_WAIT) {
                if (GameState.getValue(220) < 150) {
                    // A step that resets the limits skips logging; logging resumes on a later step
                    // once both values read back.
                    if (GameState.getPlayer().count != 365 || GameState.getPlayer().limit != 335) {
                        GameState.setLimits(365, 335);
                    } else {
                        if (say) {
                            Logger.get().log(GameState.getItem(219).label);
                            DelayScheduler.pause(1000L);
                            say = false;
                        }
                        // Announce again once the value has gone up
                        if (GameState.getValue(220) > lastValue) {
                            lastValue = GameState.getValue(220);
                            say = true;
                        }
                    }
                } else {
                    StringUtil.show("Xong!");
                    StringUtil.current = null;
                }
            } else {
                setState(PkHelper.STATE_WAIT, -1, -1, -1);
            }
        } else {
            setRunning(true);
        }
    }

    public String toString() {
        return "Auto NV 55";
    }
}
