/*
 * Holds the byte code 8 as a compile-time constant named REQUEST_SERVER_LIST.
 */
package game;

public class Protocol {
	public static final byte REQUEST_SERVER_LIST = 8;
}
