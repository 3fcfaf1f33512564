package app.auto3;

public class GameConfig {
    // the user's PK settings; the defaults select the regular fight routine
    public static int pkState = 0;
    public static int pkMode = 0;
}
