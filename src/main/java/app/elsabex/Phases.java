/*
 * Holds the single int constant WAIT, which is set to 24.
 */
package app.elsabex;

public class Phases {
    public static final int WAIT = 24;
}
