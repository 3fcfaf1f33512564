package app.automation4;

public class WelreZo extends BaseQueue {
    private static long startTime;
    private long lastAlertTime;

    public final void start() {
        super.prepare();

        mode = Config.mode;
        level = Config.level;
        state = Status.resolve(Config.level);
    }

    @Override
    protected void handlePk() {
        if (Clock.getSession().remaining <= 0) {
            BaseQueue.enqueue(true);

        } else if (level == Status.RUNNING && mode == Status.ACTIVE) {
            if (Clock.getSession().kills != Counter.targetKills || Clock.getSession().deaths != Counter.targetDeaths) {
                Clock.setCounters(Counter.targetKills, Counter.targetDeaths);
                Delay.pause(500L);

                return;
            }

            // Show the notice at most once a minute
            if ((System.currentTimeMillis() - lastAlertTime) >= 60000L) {
                Counter.show("Mua pb mod hack ninja tại: modshop.example (có cả IOS)");
                lastAlertTime = System.currentTimeMillis();
            }

        } else {
            enqueue(level, mode, pkFlag, pkCount);
        }
    }

    @Override
    public String toString() {
        return "Auto Pk ";
    }
}
