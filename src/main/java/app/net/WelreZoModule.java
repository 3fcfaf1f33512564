package app.net;

public class WelreZoModule extends TaskBase {
    private static long lastCheckTime = 0L;
    private long lastNotifyTime = 0L;

    @Override
    public final void tick() {
        super.prepare();

        pkModeSetting = Config.pkModeKey;
        pkLimitSetting = Config.pkLimitKey;

        pkMode = Codes.codeFor(Config.pkLimitKey);
    }


    protected void handleWelreZo() {
        if (GameMap.getPlayer().hp <= 0) {
            TaskBase.setRunning(true);
        } else if (pkLimitSetting == Codes.PK_LIMIT_ON && pkModeSetting == Codes.PK_MODE_ON) {
            if (GameMap.getPlayer().targetX != StringUtil.NO_TARGET_X
                    || GameMap.getPlayer().targetY != StringUtil.NO_TARGET_Y) {
                // reset pk target
                GameMap.sendPk(StringUtil.NO_TARGET_X, StringUtil.NO_TARGET_Y);
                NetIo.pause(500);
            } else if ((System.currentTimeMillis() - lastNotifyTime) >= 60000) {
                StringUtil.showMessage("Mua pb mod hack ninja tại: modshop.example (có cả IOS)");
                lastNotifyTime = System.currentTimeMillis();
            }
        } else {
            runPk(pkLimitSetting, pkModeSetting, pkTarget, pkDelay);
        }
    }


    @Override
    public String toString() {
        return "Auto Pk ";
    }
}
