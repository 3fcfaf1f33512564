// Stand-in for the game client's effect base: the live effects.
package app.auto3;

import java.util.Vector;

public class Sprite {
    public static Vector sprites = new Vector();

    public void update() {
    }

    public void draw(Renderer g) {
    }
}
