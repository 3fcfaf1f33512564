package net;

public class Defaults {
    // the user's PK settings; the defaults select the regular attack routine
    public static int MODE = 0;
    /**
     * Not final; MODE and STATE can be reassigned at run time.
     */
    public static int STATE = 0;
}
