/*
 * computeTarget returns 7 for PK_STATE (7) and 0 for any other value.
 */
package app.net3;

public class PkCodes {
    public static final int PK_MODE = 4;
    public static final int PK_STATE = 7;

    public static int computeTarget(int state) {
        return state == PK_STATE ? PK_STATE : 0;
    }
}
