package app.net3;

public class Config {
    // the user's PK settings; the defaults select the regular PK routine
    public static int pkMode = 0;
    /**
     * pkMode and pkState are not final, so any class can reassign them at run time.
     */
    public static int pkState = 0;
}
