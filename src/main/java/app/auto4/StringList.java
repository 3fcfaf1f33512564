/*
 * A Vector subtype that adds no members of its own.
 */
package app.auto4;

import java.util.Vector;

public class StringList extends Vector {
}
