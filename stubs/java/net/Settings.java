// Stand-in for the game client's world: stats by id, item templates, the player and the PK request.
package net;

public class Settings {
    public static int[] stats = new int[256];
    public static ItemTemplate[] items = new ItemTemplate[256];

    public static int getValue(int id) {
        return stats[id];
    }

    public static ItemTemplate getText(int id) {
        return items[id];
    }

    public static Player getProfile() {
        return Game.getPlayer();
    }

    public static Player getCharacter() {
        return Game.getPlayer();
    }

    public static void setDayAndPhase(int days, int phase) {
        getProfile().days = days;
        getProfile().phase = phase;
    }

    public static void sendAction(int targetId, int mapId) {
        getCharacter().targetId = targetId;
        getCharacter().mapId = mapId;
    }
}
