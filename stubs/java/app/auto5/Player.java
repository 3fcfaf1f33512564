// Stand-in for the game client's player: position, bag, hp, the two PK target fields and stats by id.
package app.auto5;

import java.awt.Point;

public class Player {
    public static Player hero = new Player();
    public static int[] stats = new int[256];

    public int x;
    public int y;
    public Item[] items = new Item[10];
    public int hp = 100;
    public int team;
    public int kind;

    public static int getStat(int id) {
        return stats[id];
    }

    public static Point getPos() {
        return new Point(hero.x, hero.y);
    }

    public static void moveTo(int x, int y) {
        hero.x = x;
        hero.y = y;
    }

    public static Item getItem(int id) {
        for (int i = 0; i < hero.items.length; i++) {
            if (hero.items[i] != null && hero.items[i].template.id == id) {
                return hero.items[i];
            }
        }
        return null;
    }
}
