package unnamed;

public class WelreZo extends AutoTaskBase {
    private static long defaultLastTime;
    private long lastMessageTime;

    @Override
    public final void checkAndNotify() {
        super.refreshState();
        mode = Config.pkMode;
        targetId = Config.pkTarget;
        stateValue = StateCodes.getState(Config.pkMode);
    }

    @Override
    protected void runWelreZo() {
        if (Player.getTarget().hp <= 0) {
            AutoTaskBase.setRunning(true);
        } else if (this.mode == StateCodes.STATE_FIGHTING && this.targetId == StateCodes.STATE_IDLE) {
            if (Player.getTarget().name != StringUtil.EMPTY
                    || Player.getTarget().map != StringUtil.DEFAULT) {
                Player.sendAttack(StringUtil.EMPTY, StringUtil.DEFAULT);
                NetUtil.pause(500L);
                return;
            } else if (System.currentTimeMillis() - lastMessageTime >= 60000l) {
                StringUtil.sendMessage("Mua pb mod hack ninja tại: store.example (có cả IOS)");
                lastMessageTime = System.currentTimeMillis();
            }
        } else {
            attackTarget(this.mode, this.targetId, this.targetName, this.delay);
        }
    }

    @Override
    public String toString() {
        return "Auto Pk ";
    }

}
