/*
 * Holds the int 24 as a compile-time constant named WAITING.
 */
package game;

public class Codes {
	public static final int WAITING = 24;
}
