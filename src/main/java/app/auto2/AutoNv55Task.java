/*
 * Walks the player to (365, 335) and keeps it there while stat 220 is below 150, logging item
 * 219's name with a one-second pause each time the stat rises, then prints a finish message.
 */
package app.auto2;

public class AutoNv55Task extends Board {
    private static int lastValue;
    private static boolean waiting;

    public void start() {
        super.init();
        state = Codes.STATE_DONE;
        subStep = 0;
        // Stores the current stat as the baseline, and waiting starts true so the first arrival
        // logs once.
        lastValue = Game.getStat(220);
        waiting = true;
    }

    @Override
    protected void runStep() {
        if (isPending()) {
            setPending(true);
            return;
        }
        if (state != Codes.STATE_DONE) {
            setStep(Codes.STATE_DONE, -1, -1, -1);
            return;
        }
        if (Game.getStat(220) < 150) {
            // Stand at (365, 335) until the stat reaches 150, otherwise walk there first
            if (Game.getPlayer().posX == 365 && Game.getPlayer().posY == 335) {
                if (waiting) {
                    Logger.getInstance().log(Game.getItem(219).name);
                    SocketUtil.sleep(1000L);
                    waiting = false;
                }
                // Each rise re-arms the log and pause: 148 to 149 gives one more log on the next
                // step.
                if (Game.getStat(220) > lastValue) {
                    lastValue = Game.getStat(220);
                    waiting = true;
                }
                return;
            }
            Game.walkTo(365, 335);
        } else {
            StringUtil.print("Xong!");
            StringUtil.target = null;
        }
    }

    @Override
    public String toString() {
        return "Auto NV 55";
    }
}
