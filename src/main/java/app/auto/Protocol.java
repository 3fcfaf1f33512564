/*
 * Holds the byte code for the server-list message as a shared constant.
 */
package app.auto;

public class Protocol {
    public static final byte SERVER_LIST = 8;
}
