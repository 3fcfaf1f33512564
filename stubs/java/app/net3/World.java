// Stand-in for the game client's world: the player, walking and the PK request.
package app.net3;

public class World {
    public static Player player = new Player();

    public static Player getPlayer() {
        return player;
    }

    public static void moveTo(int x, int y) {
        player.x = x;
        player.y = y;
    }

    public static void sendPk(int target, int level) {
        player.pkTarget = target;
        player.pkLevel = level;
    }
}
