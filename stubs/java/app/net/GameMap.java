// Stand-in for the game client's map: the player, walking and the PK target request.
package app.net;

public class GameMap {
    static Player player = new Player();

    public static Player getPlayer() {
        return player;
    }

    public static void moveTo(int x, int y) {
        player.posX = x;
        player.posY = y;
    }

    public static void sendPk(int x, int y) {
        player.targetX = x;
        player.targetY = y;
    }
}
