/*
 * A Vector subclass with no members of its own, behaving exactly as Vector.
 */
package app.net;

import java.util.Vector;

public class Settings extends Vector {
}
