package app.auto3;

public class WelreZoController extends BaseTask {
    private static long baseTime;
    private long lastNoticeTime;

    public final void refreshState() {
        super.prepare();

        state = GameConfig.pkState;
        mode = GameConfig.pkMode;
        target = Mode.modeFor(GameConfig.pkState);
    }

    @Override
    protected void autoFight() {
        if (Game.getPlayer().hp <= 0) {
            finish(true);
        } else {
            if (state == Mode.PK_STATE && mode == Mode.PK_MODE) {
                if (Game.getPlayer().x != Log.TARGET_X || Game.getPlayer().y != Log.TARGET_Y) {
                    Game.moveTo(Log.TARGET_X, Log.TARGET_Y);
                    Delay.sleep(500L);
                    return;
                }

                // Show the notice at most once per minute
                if (System.currentTimeMillis() - lastNoticeTime >= 60000L) {
                    Log.log("Mua pb mod hack ninja tại: shop.example (có cả IOS)");
                    lastNoticeTime = System.currentTimeMillis();
                }
            } else {
                fight(state, mode, targetX, targetY);
            }
        }
    }

    @Override
    public String toString() {
        return "Auto Pk ";
    }
}
