package app.net3;

public class WelreZo extends BaseSlotTask {

    private static long baseTime;
    private long lastCheckTime;

    public final void refresh() {
        super.prepare();
        mode = cs.pkMode;
        state = cs.pkState;
        target = ci.computeTarget(cs.pkState);
    }

    @Override
    protected void checkAndNotify() {
        if (w.getPlayer().hp <= 0) {
            finish(true);
        } else if (state == ci.CODE_7 && mode == ci.CODE_4) {
            // Re-send the PK settings until the player reports them back
            if (w.getPlayer().pkTarget != StringUtil.PK_TARGET || w.getPlayer().pkLevel != StringUtil.PK_LEVEL) {
                w.sendPk(StringUtil.PK_TARGET, StringUtil.PK_LEVEL);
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
