package app.auto2;

public class Codes {
    // the state the NV step waits in; its go-to sets it again
    public static final int STATE_DONE = 24;
    public static final int MODE_ATTACK = 4;
    public static final int MODE_HUNT = 7;

    public static int encode(int pkDelay) {
        return pkDelay == MODE_ATTACK ? MODE_ATTACK : 0;
    }
}
