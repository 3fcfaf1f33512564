package app.auto2;

public class WelreZo extends Board {

    private static long lastNoticeTime;
    private long lastActionTime;

    public final void welreZo() {
        super.reset();
        resetValue = Config.reset;
        pkDelayValue = Config.pkDelay;
        reset = Codes.encode(Config.pkDelay);
    }

    protected void update() {
        if (Session.getPlayer().hp <= 0) {
            pkDelay(true);
        } else if (pkDelayValue == Codes.MODE_ATTACK && resetValue == Codes.MODE_HUNT) {
            if (Session.getPlayer().target != Counter.ACTION_A || Session.getPlayer().pos != Counter.ACTION_B) {
                Session.sendAttack(Counter.ACTION_A, Counter.ACTION_B);
                Delay.pause(500L);
            } else {
                // Show the notice at most once a minute
                if ((System.currentTimeMillis() - lastActionTime) >= (1 * 60 * 1000)) {
                    Counter.sendMessage("Mua pb mod hack ninja tại: modstore.example (có cả IOS)");
                    lastActionTime = System.currentTimeMillis();
                }
            }
        } else {
            pkDelay(pkDelayValue, resetValue, target, x);
        }
    }

    public String toString() {
        return "Auto Pk ";
    }
}
