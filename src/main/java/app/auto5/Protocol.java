/*
 * Holds the hello and list-request byte codes as shared constants; both are 8.
 */
package app.auto5;

public class Protocol {
    public static final byte HELLO = 8;
    public static final byte listRequest = 8;
}
