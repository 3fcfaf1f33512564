/*
 * A raw Vector subclass with no added members, so it behaves exactly as Vector.
 */
package net2;

import java.util.Vector;

public class StringList extends Vector {
}
