// Stand-in for the game client's world: the player, its stats and its moves.
package app.automation2;

import java.awt.Point;

public class LocalPlayer {
    public static int[] stats = new int[256];
    public static ItemTemplate[] items = new ItemTemplate[256];
    private static Player player = new Player();

    public static Player getPlayer() {
        return player;
    }

    public static int getStat(int id) {
        return stats[id];
    }

    public static Point getPosition() {
        return new Point(player.x, player.y);
    }

    public static ItemTemplate getItem(int id) {
        return items[id];
    }

    public static void moveTo(int x, int y) {
        player.x = x;
        player.y = y;
    }

    public static void sendAction(int target, int action) {
        player.target = target;
        player.action = action;
    }
}
