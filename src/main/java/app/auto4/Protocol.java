/*
 * Holds the byte codes for the server-list message and its request as shared constants; both are
 * 8.
 */
package app.auto4;

public class Protocol {
    public static final byte SERVER_LIST = 8;
    public static final byte REQUEST_SERVER_LIST = 8;
}
