/*
 * Holds the single byte constant CLIENT_HELLO, which is set to 8.
 */
package app.automation4;

public class Protocol {
    public static final byte CLIENT_HELLO = 8;
}
