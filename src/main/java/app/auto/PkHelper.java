package app.auto;

public class PkHelper {
    // The NV task's state at its spot: the code its init and its go-to set.
    public static final int STATE_WAIT = 24;
    public static final int LIMIT_MAX = 7;
    public static final int ACTION_ATTACK = 4;

    public static int computeAction(int limit) {
        return limit == LIMIT_MAX ? ACTION_ATTACK : 0;
    }
}
