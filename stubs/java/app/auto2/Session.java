// Stand-in for the game client's session: the player and the PK target request.
package app.auto2;

public class Session {
    public static Player getPlayer() {
        return Game.player;
    }

    public static void sendAttack(int target, int pos) {
        Game.player.target = target;
        Game.player.pos = pos;
    }
}
