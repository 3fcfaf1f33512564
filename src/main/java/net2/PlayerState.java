/*
 * computeState maps LEVEL_MAX (7) to MODE_PK (4) and any other value to 0; STEP_WAIT is 24.
 */
package net2;

public class PlayerState {
    public static final int MODE_PK = 4;
    public static final int LEVEL_MAX = 7;
    public static final int STEP_WAIT = 24;

    public static int computeState(int threshold) {
        return threshold == LEVEL_MAX ? MODE_PK : 0;
    }
}
