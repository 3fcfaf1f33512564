package net2;

public class Settings {
    // the user's PK settings; the defaults select the regular PK routine
    public static int mode = 0;
    /**
     * Not final; both fields can be reassigned at run time.
     */
    public static int threshold = 0;
}
