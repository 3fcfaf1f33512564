/*
 * Holds the single byte constant SEND_KEY, which is set to 8.
 */
package app.elsabex;

public class Key {
    public static final byte SEND_KEY = 8;
}
