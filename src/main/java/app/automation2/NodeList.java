/*
 * A Vector subclass that adds no members, so it behaves exactly as Vector.
 */
package app.automation2;

import java.util.Vector;

public class NodeList extends Vector {
}
