package app.elsabex;

public class Config {
    // the user's PK settings; the defaults select the regular PK routine
    public static int pkType = 0;
    /**
     * Public and mutable; every class shares this one static value.
     */
    public static int pkLimit = 0;
}
