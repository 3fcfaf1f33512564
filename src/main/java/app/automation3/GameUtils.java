package app.automation3;

public class GameUtils {
    public static final int STATE_WAIT = 24;
    // the PK settings of the special mode
    public static final int STATE_ATTACKING = 4;
    public static final int STATE_READY = 7;

    public static int getAttackState(int state) {
        // Only STATE_ATTACKING maps to itself: 4 gives 4, any other state 0.
        return state == STATE_ATTACKING ? STATE_ATTACKING : 0;
    }
}
