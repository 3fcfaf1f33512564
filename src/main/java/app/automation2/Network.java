package app.automation2;

public class Network {
    public static final int STATE_DONE = 24;
    // the PK settings of the special mode
    public static final int pkOn = 4;
    public static final int pkCheck = 7;

    public static int lookup(int mode) {
        // Only pkOn maps to itself: lookup(4) is 4, any other mode 0.
        return mode == pkOn ? pkOn : 0;
    }
}
