/*
 * Holds the single byte constant handshake, which is set to 8.
 */
package app.automation3;

public class Keys {
    public static final byte handshake = 8;
}
