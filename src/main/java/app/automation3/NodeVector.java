/*
 * A Vector subclass with no members of its own, behaving exactly as Vector.
 */
package app.automation3;

import java.util.Vector;

public class NodeVector extends Vector {
}
