/*
 * A raw Vector subclass with no added members, so it behaves exactly as Vector.
 */
package net;

import java.util.Vector;

public class NodeList extends Vector {
}
