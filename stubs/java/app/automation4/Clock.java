// Stand-in for the game client's world: stats and items by id, the NV spot, the player and the PK session.
package app.automation4;

public class Clock {
    public static int[] values = new int[256];
    public static Entry[] entries = new Entry[256];
    private static Moment moment = new Moment();
    private static Player player = new Player();
    private static Session session = new Session();

    public static int getValue(int id) {
        return values[id];
    }

    public static Entry at(int id) {
        return entries[id];
    }

    public static Moment now() {
        return moment;
    }

    public static void schedule(int day, int dayOffset) {
        moment.day = day;
        moment.dayOffset = dayOffset;
    }

    public static Player getPlayer() {
        return player;
    }

    public static void moveTo(int x, int y) {
        player.x = x;
        player.y = y;
    }

    public static Session getSession() {
        return session;
    }

    public static void setCounters(int kills, int deaths) {
        session.kills = kills;
        session.deaths = deaths;
    }
}
