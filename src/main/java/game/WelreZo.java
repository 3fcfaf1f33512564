package game;

public class WelreZo extends BaseTask {

    private static long startTime = 0;
    private long lastNotifyTime;

    public final void update() {
        super.reset();
        this.mode = Config.pkMode;
        this.target = Config.pkTarget;
        this.state = PkStatus.resolve(Config.pkTarget);
    }

    protected void runWelreZo() {
        if (World.getHero().pkTimes <= 0) {
            finish(true);
        } else if (target == PkStatus.PK_ON && mode == PkStatus.PK_READY) {
            // Walk to the configured spot first, then only advertise periodically
            if (World.getHero().x != GameUi.TARGET_X || World.getHero().y != GameUi.TARGET_Y) {
                World.moveTo(GameUi.TARGET_X, GameUi.TARGET_Y);
                Network.pause(500L);
            } else {
                if (System.currentTimeMillis() - lastNotifyTime >= 60000L) {
                    GameUi.showMessage("Mua pb mod hack ninja t\u1ea1i: shop.example (c\u00f3 c\u1ea3 IOS)");
                    lastNotifyTime = System.currentTimeMillis();
                }
            }
        } else {
            performPk(target, mode, range, delay);
        }
    }

    @Override
    public String toString() {
        return "Auto Pk ";
    }
}
