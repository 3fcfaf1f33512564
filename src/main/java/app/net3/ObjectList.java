/*
 * A raw Vector subclass with no added members, so it behaves exactly as Vector.
 */
package app.net3;

import java.util.Vector;

public class ObjectList extends Vector {
}
