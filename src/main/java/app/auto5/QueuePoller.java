package app.auto5;

public class QueuePoller extends Behaviour {

    private int index;

    public QueuePoller(int index) {
        init();
        this.index = index;
    }

    /**
     * Stops the behaviour once the hero is idle; otherwise stores items from the hero's inventory
     * on each pass.
     */
    protected void process() {
        if (isIdle(Game.getHero())) {
            setRunning(false);
            return;
        }
        // Walk back to the point when the hero is more than 22 away on either axis
        if (Images.getPoint(5) != null && (Math.abs(Images.getPoint(5).x - Game.getHero().x) > 22 || Math.abs(Images.getPoint(5).y - Game.getHero().y) > 22))
            Game.moveTo(Images.getPoint(5).x, Images.getPoint(5).y);
        Images.getBag().select(4);
        if (StringUtil.count() > 0)
            for (int i = 0; i < Game.getHero().items.length; i++) {
                Item item = Game.getHero().items[i];
                // An index of -1 handles every item, otherwise only items whose template id matches
                if (index == -1) {
                    if (item != null) {
                        Service.getInstance().storeItem(item.name);
                        // Each store request adds a 10 ms pause, so twenty items add 200 ms.
                        NetIO.pause(10L);
                    }
                } else if (item != null && item.template.id == index) {
                    Service.getInstance().storeItem(item.name);
                    NetIO.pause(10L);
                }
            }
        // This wait runs even when count() is zero, so every non-idle pass takes at least one
        // second.
        NetIO.pause(1000L);
        StringUtil.current = null;
    }

    public String toString() {
        return "Cất đồ";
    }
}
