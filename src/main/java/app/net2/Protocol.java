/*
 * Holds the byte code 8 as a compile-time constant named handshake.
 */
package app.net2;

public class Protocol {
    public static final byte handshake = 8;
}
