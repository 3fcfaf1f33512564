/*
 * A raw Vector subclass with no added members, so it behaves exactly as Vector.
 */
package app.net2;

import java.util.Vector;

public class PointList extends Vector {
}
