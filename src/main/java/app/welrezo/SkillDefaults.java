package app.welrezo;

public class SkillDefaults {
    // the user's PK settings; the defaults select the regular attack routine
    public static int STATE_NONE = 0;
    /**
     * Not final; both fields can be reassigned by any class.
     */
    public static int MODE_IDLE = 0;
}
