package app.auto;

public class Settings {
    // The user's PK settings; the defaults select the regular PK routine.
    public static int pkMode = 0;
    public static int pkLimit = 0;
}
