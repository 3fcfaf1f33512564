/*
 * Keeps the session on screen 365/335 while stat 220 is below 150, logging item 219's name and
 * pausing one second each time that stat rises past the last recorded value. start must run first,
 * since it seeds the shared static lastValue and waiting flag and sets the wait state.
 */
package app.automation3;

public class AutoNvTask extends BaseModule {

    /**
     * Static, so it is shared by every instance; it holds the highest stat 220 reading since
     * start.
     */
    private static int lastValue = 0;

    private static boolean waiting = false;

    public AutoNvTask() {}

    public void start() {
        super.prepare();
        state = GameUtils.STATE_WAIT;
        step = 0;
        // Seeding from the current reading means only a later increase re-arms logging, while
        // waiting=true lets the first visit log at once.
        lastValue = Game.getStat(220);
        waiting = true;
    }

    protected void update() {
        if (isLoggedIn())
            setLoggedIn(true);
        else if (state == GameUtils.STATE_WAIT) {
            if (Game.getStat(220) < 150) {
                if (Game.getSession().screenId == 365
                        && Game.getSession().subScreenId == 335) {
                    // Logs and sleeps once per arming; stat 220 must rise above lastValue to
                    // re-arm it.
                    if (waiting) {
                        Stats.getInstance().log(Game.getItem(219).name);
                        Timer.sleep(1000L);
                        waiting = false;
                    }
                    if (Game.getStat(220) > lastValue) {
                        lastValue = Game.getStat(220);
                        waiting = true;
                    }
                } else
                    Game.navigate(365, 335);
            } else {
                // Runs on every update once the stat reaches 150 itself, because the check above
                // is strictly below 150.
                StringUtil.print("Xong!");
                StringUtil.lastMessage = null;
            }
        } else
            reset(GameUtils.STATE_WAIT, -1, -1, -1);
    }

    public String toString() {
        return "Auto NV 55";
    }
}
