// Stand-in for the game client's effect framework: the running and the idle effects.
package app.auto4;

import java.util.Vector;

public class EntityList {
    public static Vector active = new Vector();
    public static Vector idle = new Vector();

    public void tick() {
    }

    public void paint(Painter g) {
    }
}
