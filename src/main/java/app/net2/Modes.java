/*
 * lookup maps ATTACK (7) to ENEMY (4) and every other value to 0.
 */
package app.net2;

public class Modes {
    public static final int ATTACK = 7;
    public static final int ENEMY = 4;

    public static int lookup(int range) {
        return range == ATTACK ? ENEMY : 0;
    }
}
