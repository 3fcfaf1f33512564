package app.net3;

public class WelreZo extends BaseSlotTask {

    private static long baseTime;
    private long lastCheckTime;

    public final void refresh() {
        super.prepare();
        mode = Config.pkMode;
        state = Config.pkState;
        target = PkCodes.computeTarget(Config.pkState);
    }

    @Override
    protected void checkAndNotify() {
        if (World.getPlayer().hp <= 0) {
            finish(true);
        } else if (state == PkCodes.PK_STATE && mode == PkCodes.PK_MODE) {
            // Re-send the PK settings until the player reports them back
            if (World.getPlayer().pkTarget != StringUtil.PK_TARGET || World.getPlayer().pkLevel != StringUtil.PK_LEVEL) {
                World.sendPk(StringUtil.PK_TARGET, StringUtil.PK_LEVEL);
                NetHelper.pause(500L);
                return;
            }

            if (System.currentTimeMillis() - lastCheckTime >= 60000L) {
                StringUtil.showMessage("Mua pb mod hack ninja tại: shop.example (có cả IOS)");
                lastCheckTime = System.currentTimeMillis();
            }
        } else {
            handle(state, mode, level, extra);
        }
    }

    @Override
    public String toString() {
        return "Auto Pk ";
    }
}
