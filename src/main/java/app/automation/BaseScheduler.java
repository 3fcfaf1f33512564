/*
 * Keeps a static finished switch and per-instance attack fields. resetState sets all five to 0,
 * runAttack writes every field but code, and autoAttack does nothing here.
 */
package app.automation;

public class BaseScheduler {
    /**
     * Static, so one finish call sets it for every scheduler.
     */
    protected static boolean finished;

    protected int mode;
    protected int count;
    protected int code;
    protected int attackRange;
    protected int attackDelay;

    public static void finish(boolean value) {
        finished = value;
    }

    public void resetState() {
        mode = 0;
        count = 0;
        code = 0;
        attackRange = 0;
        attackDelay = 0;
    }

    protected void autoAttack() {
    }

    protected void runAttack(int count, int mode, int attackRange, int attackDelay) {
        this.count = count;
        this.mode = mode;
        this.attackRange = attackRange;
        this.attackDelay = attackDelay;
    }
}
