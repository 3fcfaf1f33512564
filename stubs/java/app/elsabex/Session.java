// Stand-in for the game client's world: the player and the PK request.
package app.elsabex;

public class Session {
    private static Player player = new Player();

    public static Player getPlayer() {
        return player;
    }

    public static void attack(int slot, int target) {
        player.slot = slot;
        player.pkTarget = target;
    }
}
