package app.net3;

public class ci {
    public static final int CODE_4 = 4;
    public static final int CODE_7 = 7;

    public static int computeTarget(int state) {
        return state == CODE_7 ? CODE_7 : 0;
    }
}
