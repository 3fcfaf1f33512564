package app.automation;

public class WelreZo extends BaseScheduler {
    private long lastNoticeTime;
    private static long lastNoticeTimeStatic;

    public final void init() {
        super.resetState();
        this.mode = Settings.pkMode;
        this.count = Settings.pkLimit;
        this.code = PkCodes.getCode(Settings.pkLimit);
    }

    @Override
    protected void autoAttack() {
        if(Session.getState().remaining <= 0) {
            BaseScheduler.finish(true);
            return;
        }

        // Outside the PK setup the regular attack routine runs instead
        if(this.count != PkCodes.CODE_PK || this.mode != PkCodes.MODE_PK) {
            runAttack(count, mode, attackRange, attackDelay);
            return;
        }

        if(Session.getState().kind != Client.primary || Session.getState().owner != Client.secondary) {
            Session.setState(Client.primary, Client.secondary);
            Delay.pause(500L);
            return;
        }

        if(System.currentTimeMillis() - this.lastNoticeTime >= 60000L) {
            Client.log("Mua pb mod hack ninja tại: store.example (có cả IOS)");
            this.lastNoticeTime = System.currentTimeMillis();
        }
    }

    public String toString() {
        return "Auto Pk ";
    }
}
