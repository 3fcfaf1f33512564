/*
 * A Vector subtype that adds no members of its own.
 */
package app.auto;

import java.util.Vector;

public class StringList extends Vector {
}
