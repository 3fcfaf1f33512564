// Stand-in for the game client's world: the player and walking.
package app.welrezo;

public class World {
    private static Player player = new Player();

    public static Player getPlayer() {
        return player;
    }

    public static void moveTowards(int x, int y) {
        player.x = x;
        player.y = y;
    }
}
