// Stand-in for the game client's effect framework: the live effects and those to remove.
package app.net;

import java.util.Vector;

public class EntityList {
  public static Vector entities = new Vector();
  public static Vector removalQueue = new Vector();

  public void tick() {
  }

  public void emitPath(Painter painter) {
  }
}
