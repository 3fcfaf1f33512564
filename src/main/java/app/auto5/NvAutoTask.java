/*
 * Walks the player to (365, 335) and waits there until stat 220 reaches 150. process resets the
 * task and records the stat baseline. dispatch then logs item 219's name once per rise in the
 * stat.
 */
package app.auto5;

public class NvAutoTask extends Behaviour {

    private static int lastValue;
    private static boolean active;

    @Override
    public void process() {
        super.setUp();

        state = Helper.STATE_SEARCH;
        index = 0;

        // The baseline and the flag are static, so every instance shares them.
        lastValue = Player.getStat(220);
        active = true;
    }

    @Override
    protected void dispatch() {
        if (Behaviour.isRunning()) {
            Behaviour.setRunning(true);
        } else if (state == Helper.STATE_SEARCH) {
            // Stay at (365, 335) until stat 220 reaches 150
            if (Player.getStat(220) >= 150) {
                StringUtil.print("Xong!");
                StringUtil.target = null;
            } else {
                if (Player.getPos().x == 365 && Player.getPos().y == 335) {
                    // The flag allows one log per rise. With a baseline of 100, it logs and clears
                    // the flag. It re-arms only when the stat reads above 100, and that new
                    // reading becomes the baseline.
                    if (active) {
                        Logger.getInstance().log(Player.getItem(219).name);
                        NetIO.pause(1000L);
                        active = false;
                    }

                    if (Player.getStat(220) > lastValue) {
                        lastValue = Player.getStat(220);
                        active = true;
                    }
                } else {
                    Player.moveTo(365, 335);
                }
            }
        } else {
            // Any state other than searching is sent back to searching.
            goTo(Helper.STATE_SEARCH, -1, -1, -1);
        }
    }

    @Override
    public String toString() {
        return "Auto NV 55";
    }
}
