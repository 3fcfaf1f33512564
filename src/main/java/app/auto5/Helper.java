/*
 * resolveTarget(4) returns 4 and any other mode returns 0; the two state constants are not read by
 * it.
 */
package app.auto5;

public class Helper {
    public static final int STATE_SEARCH = 24;
    public static final int STATE_ACTIVE = 7;
    public static final int MODE_PK = 4;

    public static int resolveTarget(int mode) {
        return mode == MODE_PK ? MODE_PK : 0;
    }
}
