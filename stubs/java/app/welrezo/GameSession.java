// Stand-in for the game client's session: the player and the PK request.
package app.welrezo;

public class GameSession {

    public static Player getPlayer() {
        return World.getPlayer();
    }

    public static void setTarget(int targetId, int targetSlot) {
        getPlayer().targetId = targetId;
        getPlayer().targetSlot = targetSlot;
    }
}
