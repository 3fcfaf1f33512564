// Stand-in for the game client's world: the hero and walking.
package game;

public class World {
	private static Hero hero = new Hero();

	public static Hero getHero() {
		return hero;
	}

	public static void moveTo(int x, int y) {
		hero.x = x;
		hero.y = y;
	}
}
