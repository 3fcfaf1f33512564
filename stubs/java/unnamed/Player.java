// Stand-in for the game client's world: stats by id, the hero, the PK target and walking.
package unnamed;

public class Player {
    public static int[] stats = new int[256];
    public static StatEntry[] entries = new StatEntry[256];
    private static Info info = new Info();
    private static Hero hero = new Hero();
    private static Target target = new Target();

    public static int getStat(int id) {
        return stats[id];
    }

    public static StatEntry getStatEntry(int id) {
        return entries[id];
    }

    public static Info getInfo() {
        return info;
    }

    public static void setStats(int days, int months) {
        info.days = days;
        info.months = months;
    }

    public static Hero getHero() {
        return hero;
    }

    public static void moveTo(int x, int y) {
        hero.x = x;
        hero.y = y;
    }

    public static Target getTarget() {
        return target;
    }

    public static void sendAttack(String name, int map) {
        target.name = name;
        target.map = map;
    }
}
