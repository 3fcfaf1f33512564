// Stand-in for the game client's effect base: the live effects.
package app.net3;

import java.util.Vector;

public class Entity {
    public static Vector entities = new Vector();

    public void update() {
    }

    public void draw(ByteWriter w) {
    }
}
