/*
 * getStatus(7) returns 7 and any other target returns 0; READY and ATTACKING are not read by it.
 */
package app.auto4;

public class Status {
    public static final int READY = 24;
    public static final int FIGHTING = 7;
    public static final int ATTACKING = 4;

    public static int getStatus(int target) {
        return target == FIGHTING ? FIGHTING : 0;
    }
}
