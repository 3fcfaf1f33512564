// Stand-in for the game client's config and connect screen: the user's PK settings, messages and the load hooks.
package app.net2;

public class Config {
    // the user's PK settings; the defaults select the regular approach routine
    public static int mode = 0;
    public static int range = 0;

    public static Object servers;
    public static Refresher refresher = new Refresher();
    public static boolean serversLoaded;

    public static void init() {
    }

    public static void log(String message) {
        System.out.println(message);
    }

    public static void onServersLoaded() {
        serversLoaded = true;
    }
}
