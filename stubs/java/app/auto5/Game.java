// Stand-in for the game client's world: the hero, walking and the PK request.
package app.auto5;

public class Game {

    public static Player getHero() {
        return Player.hero;
    }

    public static Player getStats() {
        return Player.hero;
    }

    public static void moveTo(int x, int y) {
        Player.moveTo(x, y);
    }

    public static void pkAttack(int team, int kind) {
        Player.hero.team = team;
        Player.hero.kind = kind;
    }
}
