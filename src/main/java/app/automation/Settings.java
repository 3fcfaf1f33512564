package app.automation;

public class Settings {
    // the user's PK settings; the defaults select the regular attack routine
    public static int pkMode = 0;
    /**
     * Public and mutable; every class shares this one static value.
     */
    public static int pkLimit = 0;
}
