/*
 * Holds the single byte constant SERVER_LIST, which is set to 8.
 */
package app.automation;

public class ProtocolConst {
    public static final byte SERVER_LIST = 8;
}
