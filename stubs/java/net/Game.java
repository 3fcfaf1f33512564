// Stand-in for the game client's world: the player and walking.
package net;

public class Game {
    private static Player player = new Player();

    public static Player getPlayer() {
        return player;
    }

    public static void walkTo(int x, int y) {
        player.x = x;
        player.y = y;
    }
}
