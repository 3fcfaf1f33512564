// Stand-in for the game client's effect framework: the running routes and the pending ones.
package app.auto5;

import java.util.Vector;

public class Entity {
    public static Vector routes = new Vector();
    public static Vector pending = new Vector();
}
