/*
 * resolve turns RUNNING (7) into ACTIVE (4) and any other level into 0.
 */
package app.automation4;

public class Status {
    public static final int READY = 24;
    public static final int RUNNING = 7;
    public static final int ACTIVE = 4;

    public static int resolve(int level) {
        return level == RUNNING ? ACTIVE : 0;
    }
}
