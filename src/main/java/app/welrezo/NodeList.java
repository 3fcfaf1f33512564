/*
 * A raw Vector subclass with no added members, so it behaves exactly as Vector.
 */
package app.welrezo;

import java.util.Vector;

public class NodeList extends Vector {
}
