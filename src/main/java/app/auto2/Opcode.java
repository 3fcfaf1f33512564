/*
 * Holds the byte code for the server-list message as a shared constant.
 */
package app.auto2;

public class Opcode {
    public static final byte SERVER_LIST = 8;
}
