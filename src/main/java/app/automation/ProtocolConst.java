package app.automation;

public class ProtocolConst {
    public static final byte PROTOCOL_8 = 8;
}
