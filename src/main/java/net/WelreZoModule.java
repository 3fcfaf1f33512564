package net;

public class WelreZoModule extends BaseTask {

    private static long lastCheckTime = 0;
    private long lastAlertTime = 0;

    @Override
    public final void autoFight() {
        super.refresh();
        this.mode = Defaults.MODE;
        this.state = Defaults.STATE;
        this.next = GameState.nextOf(Defaults.STATE);
    }

    @Override
    protected void tick() {
        if (Settings.getCharacter().hp <= 0) {
            BaseTask.setActive(true);
        } else if (state == GameState.FIGHTING && mode == GameState.READY) {
            if (Settings.getCharacter().targetId != StringUtil.NO_ID || Settings.getCharacter().mapId != StringUtil.NO_MAP) {
                Settings.sendAction(StringUtil.NO_ID, StringUtil.NO_MAP);
                IoUtil.pause(500L);
            } else {
                // Show the notice at most once a minute
                if (System.currentTimeMillis() - lastAlertTime >= 60000L) {
                    StringUtil.show("Mua pb mod hack ninja tại: shop.example (có cả IOS)");
                    lastAlertTime = System.currentTimeMillis();
                }
            }
        } else {
            attack(state, mode, skill, count);
        }
    }

    @Override
    public String toString() {
        return "Auto Pk ";
    }
}
