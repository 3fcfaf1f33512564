// Stand-in for the game client's game state: stats, the session, items and the PK request.
package app.automation3;

public class Game {
    public static int[] stats = new int[256];
    public static Item[] items = new Item[256];
    private static Session session = new Session();

    public static int getStat(int id) {
        return stats[id];
    }

    public static Session getSession() {
        return session;
    }

    public static Player getPlayer() {
        return World.getPlayer();
    }

    public static Item getItem(int id) {
        return items[id];
    }

    public static void navigate(int screenId, int subScreenId) {
        session.screenId = screenId;
        session.subScreenId = subScreenId;
    }

    public static void performAction(int status, int type) {
        getPlayer().status = status;
        getPlayer().type = type;
    }
}
