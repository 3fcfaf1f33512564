package app.net;

public class Config {
    // the user's PK settings; the defaults select the regular PK routine
    public static int pkModeKey = 0;
    public static int pkLimitKey = 0;
    public static boolean loaded;

    public static void load() {
        // Only sets the flag; the pk keys keep their values.
        loaded = true;
    }
}
