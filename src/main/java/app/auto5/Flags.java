package app.auto5;

public class Flags {
    // the user's PK settings; the defaults select the regular PK routine
    public static int PK_STATE = 0;
    public static int PK_MODE = 0;
}
