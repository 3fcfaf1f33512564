/*
 * A Vector subtype that adds no members of its own.
 */
package app.auto3;

import java.util.Vector;

public class Config extends Vector {
}
