package app.auto4;

public class PkConfig {
    // the user's PK settings; the defaults select the regular PK routine
    public static int pkStateInit = 0;
    public static int pkTargetInit = 0;
}
