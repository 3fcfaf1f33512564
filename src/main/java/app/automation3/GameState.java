package app.automation3;

public class GameState {
    // the user's PK settings; the defaults select the regular attack routine
    public static int STATE_TARGET = 0;
    /**
     * Public and mutable; every class shares this one static value.
     */
    public static int STATE_CURRENT = 0;
}
