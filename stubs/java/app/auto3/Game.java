// Stand-in for the game client's game object: the player, walking and the chat log.
package app.auto3;

public class Game {
    private static Game instance = new Game();
    private static Player player = new Player();

    public static Game getInstance() {
        return instance;
    }

    public static Player getPlayer() {
        return player;
    }

    public static void moveTo(int x, int y) {
        player.x = x;
        player.y = y;
    }

    public void log(String message) {
        System.out.println(message);
    }
}
