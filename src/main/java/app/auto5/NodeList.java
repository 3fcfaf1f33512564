/*
 * A Vector subtype that adds no members of its own.
 */
package app.auto5;

import java.util.Vector;

public class NodeList extends Vector {
}
