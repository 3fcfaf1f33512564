// Stand-in for the game client's world: the PK target.
package app.net2;

public class World {
    private static Target target = new Target();

    public static Target getTarget() {
        return target;
    }

    public static void attack(int status, int kind) {
        target.status = status;
        target.kind = kind;
    }
}
