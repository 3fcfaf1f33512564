// Stand-in for the game client's effect framework: the running and the queued effects.
package net;

import java.util.Vector;

public class EffectBase {
    public static Vector routes = new Vector();
    public static Vector pending = new Vector();
}
