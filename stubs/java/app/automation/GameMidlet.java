// Stand-in for the game client's midlet: the server arrays, and the start that plays the game's part.
package app.automation;

public class GameMidlet {
    public static String[] names;
    public static String[] values;
    public static short[] shorts;
    public static byte[] bytes;
    public static int[] ints;

    public static void init() {
        System.out.println("Servers:");
        for (int i = 0; i < names.length; i++) {
            System.out.println(ints[i] + " " + names[i] + " " + values[i] + ":" + shorts[i] + " flag " + bytes[i]);
        }
    }

    public static void main(String[] args) {
        server.ServerAddress.register();
        ServerConfigCache.running = true;
        ServerConfigCache.pollServerList();
        System.out.println("news: " + ServerCache.entries + ", hosts: " + ServerConfigCache.serverList);

        WelreZo pk = new WelreZo();
        System.out.println("== " + pk);
        pk.init();
        pk.autoAttack();
        System.out.println("regular routine: mode " + pk.mode + ", count " + pk.count);
        Settings.pkMode = PkCodes.MODE_PK;
        Settings.pkLimit = PkCodes.CODE_PK;
        pk.init();
        for (int i = 0; i < 3; i++) {
            pk.autoAttack();
            System.out.println("session state: " + Session.getState().kind + "/" + Session.getState().owner);
        }
        Session.getState().remaining = 0;
        pk.autoAttack();
        System.out.println("hp 0, finished: " + BaseScheduler.finished);
    }
}
