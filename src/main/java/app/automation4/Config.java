package app.automation4;

public class Config {
    // the user's PK settings; the defaults select the regular PK routine
    public static int mode = 0;
    /**
     * Public and mutable; every class shares this one static value.
     */
    public static int level = 0;
}
