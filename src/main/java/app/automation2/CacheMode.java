/*
 * Holds the single byte constant handshakeMode, which is set to 8.
 */
package app.automation2;

public class CacheMode {
    public static final byte handshakeMode = 8;
}
