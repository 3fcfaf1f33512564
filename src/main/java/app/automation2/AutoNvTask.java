/*
 * Drives the local player to tile (365, 335) and, while stat 220 stays below 150, clicks the item
 * in slot 219 once per observed rise of that stat. start seeds the shared static fields, and
 * runStep is then called repeatedly as one step of the loop.
 */
package app.automation2;

public class AutoNvTask extends BaseModule {

    private static int lastValue;
    private static boolean active;

    @Override
    public void start() {
        super.initialize();
        state = Network.STATE_DONE;
        tickCount = 0;
        // Seeding from the current value with active set to true means the first click happens
        // without needing a rise.
        lastValue = LocalPlayer.getStat(220);
        active = true;
    }

    @Override
    protected void runStep() {
        if (isActive()) {
            setActive(true);
        } else if (state == Network.STATE_DONE) {
            // Stat 149 still clicks, while 150 takes the finishing branch.
            if (LocalPlayer.getStat(220) < 150) {
                if (LocalPlayer.getPosition().x == 365 && LocalPlayer.getPosition().y == 335) {
                    if (active) {
                        Clicker.getInstance().clickItem(LocalPlayer.getItem(219).id);
                        NetIO.pause(1000L);
                        // One click per rise in stat 220; it stays off until that stat passes
                        // lastValue.
                        active = false;
                    }
                    // Re-arm the click once the stat has risen past the last recorded value
                    if (LocalPlayer.getStat(220) > lastValue) {
                        lastValue = LocalPlayer.getStat(220);
                        active = true;
                    }
                } else {
                    LocalPlayer.moveTo(365, 335);
                }
            } else {
                StringUtil.log("Xong!");
                StringUtil.current = null;
            }
        } else {
            // Any other state is reset to STATE_DONE, so the next step enters the click branch.
            changeState(Network.STATE_DONE, -1, -1, -1);
        }
    }

    @Override
    public String toString() {
        return "Auto NV 55";
    }

}
