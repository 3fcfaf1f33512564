/*
 * Repeats a task for the hero. When isReady holds, it clears the shared busy flag. Otherwise it
 * walks back to tile 5 if the hero is more than 22 units off on either axis, sets the cursor mode,
 * logs the hero's tile names, waits, and clears the pending value.
 */
package unnamed;

public class Throttle extends AutoTaskBase {
    /**
     * A value of -1 selects every non-null tile; any other value logs only tiles whose info.slot
     * equals it.
     */
    private int slotIndex;

    public Throttle(int slotIndex) {
        initTask();
        this.slotIndex = slotIndex;
    }

    @Override
    protected void update() {
        if (isReady(Player.getHero())) {
            AutoTaskBase.setBusy(false);
        } else {
            // Walk back to the tile when the hero has strayed too far from it
            if (Board.getTile(5) != null && (Math.abs(Board.getTile(5).x - Player.getHero().x) > 22
                    || Math.abs(Board.getTile(5).y - Player.getHero().y) > 22)) {
                Player.moveTo(Board.getTile(5).x, Board.getTile(5).y);
            }
            Board.getCursor().setMode(4);
            // Names are logged only when count is positive.
            if (StringUtil.count() > 0) {
                for (int i = 0; i < Player.getHero().tiles.length; i++) {
                    Tile tile = Player.getHero().tiles[i];
                    if (slotIndex == -1) {
                        if (tile != null) {
                            Logger.getLogger().log(tile.name);
                            // Each logged name is followed by a 10 ms pause.
                            NetUtil.sleep(10);
                        }
                    } else {
                        if (tile != null && tile.info.slot == slotIndex) {
                            Logger.getLogger().log(tile.name);
                            NetUtil.sleep(10);
                        }
                    }
                }
            }
            NetUtil.sleep(1000);
            // Pending is cleared after the one-second wait on every pass where the hero is not
            // ready.
            StringUtil.pending = null;
        }
    }

    @Override
    public String toString() {
        return "Cất đồ";
    }
}
