package unnamed;

public class Config {
    // the user's PK settings; the defaults select the regular attack routine
    public static int pkMode = 0;
    public static int pkTarget = 0;
}
