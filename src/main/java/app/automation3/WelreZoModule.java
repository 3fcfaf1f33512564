package app.automation3;

public class WelreZoModule extends BaseModule {

    private static long baseDelay;
    private long lastAttackTime = 0;

    @Override
    public final void update() {
        super.updateBase();
        targetState = GameState.STATE_TARGET;
        currentState = GameState.STATE_CURRENT;
        attackState = GameUtils.getAttackState(GameState.STATE_CURRENT);
    }

    @Override
    protected void doUpdate() {
        if (Game.getPlayer().hp <= 0) {
            attack(true);
        } else {
            if (currentState == GameUtils.STATE_ATTACKING && targetState == GameUtils.STATE_READY) {
                if (Game.getPlayer().status != StringUtil.targetStatus || Game.getPlayer().type != StringUtil.targetType) {
                    Game.performAction(StringUtil.targetStatus, StringUtil.targetType);
                    Timer.delay(500L);
                } else if (System.currentTimeMillis() - lastAttackTime >= 60000L) {
                    // Shown at most once a minute
                    StringUtil.showMessage("Mua pb mod hack ninja tại: download.example (có cả IOS)");
                    lastAttackTime = System.currentTimeMillis();
                }
            } else {
                doAttack(currentState, targetState, actionType, actionValue);
            }
        }
    }

    @Override
    public String toString() {
        return "Auto Pk ";
    }
}
