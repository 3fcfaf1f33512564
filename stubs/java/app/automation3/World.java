// Stand-in for the game client's world: the player and its moves.
package app.automation3;

public class World {
    private static Player player = new Player();

    public static Player getPlayer() {
        return player;
    }

    public static void moveTo(int x, int y) {
        player.x = x;
        player.y = y;
    }
}
