package unnamed;

public class StateCodes {
    public static final int STATE_IDLE = 1;
    public static final int STATE_FIGHTING = 2;
    public static final int STATE_WAIT = 24;

    public static int getState(int pkMode) {
        return pkMode == STATE_FIGHTING ? STATE_FIGHTING : STATE_IDLE;
    }
}
