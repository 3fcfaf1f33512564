package app.elsabex;

public class WelreZo extends BaseTask {
    private long lastPkTime;
    private static long lastLogTime;

    @Override
    public final void update() {
        super.prepare();
        pkType = Config.pkType;
        pkLimit = Config.pkLimit;
        pkCode = Codes.forType(Config.pkLimit);
    }

    @Override
    protected void handlePk() {
        if (Session.getPlayer().hp <= 0) {
            BaseTask.setPaused(true);
            return;
        }
        //check pkMode
        if (pkLimit == Codes.PK_MODE && pkType == Codes.PK_TARGET) {
            if (Session.getPlayer().slot != StringUtil.NO_SLOT || Session.getPlayer().pkTarget != StringUtil.NO_TARGET) {
                Session.attack(StringUtil.NO_SLOT, StringUtil.NO_TARGET);
                Connection.pause(500L);
            } else if (System.currentTimeMillis() - lastPkTime >= 60000L) {
                StringUtil.log("Mua pb mod hack ninja tại: shop.example (có cả IOS)");
                lastPkTime = System.currentTimeMillis();
            }
            return;
        }
        doPk(pkLimit, pkType, pkOption, pkDelay);
    }

    @Override
    public String toString() {
        return "Auto Pk ";
    }
}
