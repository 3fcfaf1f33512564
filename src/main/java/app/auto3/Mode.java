/*
 * modeFor(7) gives 4 and any other state gives 0; ACTIVE is not read by it.
 */
package app.auto3;

public class Mode {
    public static final int ACTIVE = 24;
    public static final int PK_STATE = 7;
    public static final int PK_MODE = 4;

    public static int modeFor(int state) {
        return state == PK_STATE ? PK_MODE : 0;
    }
}
