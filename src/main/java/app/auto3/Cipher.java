/*
 * Holds two shared byte constants, the handshake code and clientKey.
 */
package app.auto3;

public class Cipher {
    public static final byte HANDSHAKE = 8;
    public static final byte clientKey = 9;
}
