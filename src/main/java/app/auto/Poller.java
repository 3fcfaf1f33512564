package app.auto;

public class Poller extends BaseHack {

    private int slot;

    public Poller(int slot) {
        init();
        this.slot = slot;
    }

    @Override
    protected void refresh() {
        // Stop once the player check passes
        if (BaseHack.isPlayerOk(Session.getPlayer())) {
            BaseHack.setRunning(false);
            return;
        }

        // Walk back to slot 5 when the player is more than 22 away from it on either axis
        if (Images.getSlot(5) != null
                && (
                Math.abs(Images.getSlot(5).x - Session.getPlayer().x) > 22
                        || Math.abs(Images.getSlot(5).y - Session.getPlayer().y) > 22)
                ) {
            Session.walkTo(Images.getSlot(5).x, Images.getSlot(5).y);
        }

        Images.getActive().setMode(4);


        // Entries are scanned only while the count is positive.
        if (Counter.getCount() > 0) {
            for (int i = 0; i < Session.getPlayer().entries.length; ++i) {
                Entry entry = Session.getPlayer().entries[i];
                // A slot of -1 means every entry is handled
                if (slot == -1) {
                    if (entry != null) {
                        Logger.getLogger().info(entry.name);
                        Delay.sleep(10L);
                    }
                } else {
                    // Otherwise only entries whose item id equals slot are logged; null entries
                    // are skipped in both branches.
                    if (entry != null && entry.item.id == slot) {
                        Logger.getLogger().info(entry.name);
                        Delay.sleep(10L);
                    }
                }
            }
        }

        // Each pass waits one second after the scan.
        Delay.sleep(1000L);
        // Cleared only on passes that get past the player check; the early return above leaves
        // Counter.last untouched.
        Counter.last = null;
    }

    public String toString() {
        return "Cất đồ";
    }
}
