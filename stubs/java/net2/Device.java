// Stand-in for the game client's world: properties and slots by id, the screen, the player and the PK session.
package net2;

public class Device {
    public static int[] properties = new int[256];
    public static Slot[] slots = new Slot[256];
    private static Screen screen = new Screen();
    private static State state = new State();
    private static Session session = new Session();

    public static int getProperty(int id) {
        return properties[id];
    }

    public static Slot getSlot(int id) {
        return slots[id];
    }

    public static Screen getScreen() {
        return screen;
    }

    public static void setProperty(int id, int code) {
        screen.id = id;
        screen.code = code;
    }

    public static State getState() {
        return state;
    }

    public static void tap(int x, int y) {
        state.x = x;
        state.y = y;
    }

    public static Session session() {
        return session;
    }

    public static void sendPkTarget(int target, int leader) {
        session.target = target;
        session.leader = leader;
    }
}
