package app.auto2;

public class Config {
    // the user's PK settings; the defaults select the regular PK routine
    public static int pkDelay = 0;
    public static int reset = 0;
}
