package app.auto;

public class WelreZoFeature extends BaseTask {

    private long lastNoticeTime;
    private static long lastCheckTime = 0;

    public final void tick() {
        super.prepare();

        // Get pk config
        this.pkMode = Settings.pkMode;
        this.pkLimit = Settings.pkLimit;
        this.pkAction = PkHelper.computeAction(Settings.pkLimit);
    }

    protected void runWelreZo() {
        if (GameState.getPlayer().hp <= 0) {
            BaseTask.pause(true);
        } else if (this.pkLimit == PkHelper.LIMIT_MAX && this.pkMode == PkHelper.ACTION_ATTACK) {
            if (GameState.getPlayer().zone != StringUtil.CODE_A || GameState.getPlayer().level != StringUtil.CODE_B) {
                GameState.setPkTarget(StringUtil.CODE_A, StringUtil.CODE_B);
                DelayScheduler.delay(500L);
                return;
            }

            // Show the notice at most once a minute
            if (System.currentTimeMillis() - this.lastNoticeTime >= 60000L) {
                StringUtil.notice("Mua pb mod hack ninja t\u1ea1i: modshop.example (c\u00f3 c\u1ea3 IOS)");
                this.lastNoticeTime = System.currentTimeMillis();
            }
        } else {
            this.performPk(this.pkLimit, this.pkMode, this.pkTarget, this.pkExtra);
        }
    }

    public String toString() {
        return "Auto Pk ";
    }
}
