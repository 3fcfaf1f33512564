/*
 * Holds a task's run and pause switches as static flags shared by every instance, and its state
 * and PK fields as ints per instance. prepare sets all seven instance fields to 0. setState and
 * performPk each write four fields, and both write pkTarget and pkExtra, so whichever runs last
 * sets those two. process and step do nothing here.
 */
package app.auto;

public class BaseTask {
    /**
     * Static, so one setRunning call switches the flag for every task at once.
     */
    private static boolean running;
    protected static boolean paused;

    protected int state;
    protected int key;
    protected int pkMode;
    protected int pkLimit;
    protected int pkAction;
    protected int pkTarget;
    protected int pkExtra;

    public static boolean isRunning() {
        return running;
    }

    public static void setRunning(boolean value) {
        running = value;
    }

    public static void pause(boolean value) {
        paused = value;
    }

    public void prepare() {
        state = 0;
        key = 0;
        pkMode = 0;
        pkLimit = 0;
        pkAction = 0;
        pkTarget = 0;
        pkExtra = 0;
    }

    public void process() {
    }

    protected void step() {
    }

    protected void setState(int state, int key, int target, int extra) {
        this.state = state;
        this.key = key;
        this.pkTarget = target;
        this.pkExtra = extra;
    }

    protected void performPk(int limit, int mode, int target, int extra) {
        this.pkLimit = limit;
        this.pkMode = mode;
        this.pkTarget = target;
        this.pkExtra = extra;
    }
}
