/*
 * A Vector subclass with no members of its own, behaving exactly as Vector.
 */
package app.elsabex;

import java.util.Vector;

public class StringList extends Vector {
}
