/*
 * setTarget maps MODE_ACTIVE (4) to STATE_ATTACK (7) and every other value to 0.
 */
package app.welrezo;

public class Skills {
    public static final int STATE_ATTACK = 7;
    public static final int MODE_ACTIVE = 4;

    public static int setTarget(int mode) {
        return mode == MODE_ACTIVE ? STATE_ATTACK : 0;
    }
}
