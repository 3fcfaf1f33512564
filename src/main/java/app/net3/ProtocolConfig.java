/*
 * Two byte constants, HANDSHAKE and requestCode, both equal to 8.
 */
package app.net3;

public class ProtocolConfig {
    public static final byte HANDSHAKE = 8;
    public static final byte requestCode = 8;
}
