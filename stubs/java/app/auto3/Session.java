// Stand-in for the game client's world as the store task sees it: the hero and walking.
package app.auto3;

public class Session {
    public static Player getHero() {
        return Game.getPlayer();
    }

    public static void moveTo(int x, int y) {
        Game.moveTo(x, y);
    }
}
