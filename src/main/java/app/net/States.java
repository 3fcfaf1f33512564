/*
 * Holds the single int constant WAITING, which is set to 24.
 */
package app.net;

public class States {
	public static final int WAITING = 24;
}
