package net;

public class Protocol {
    // the server list request
    public static final byte HELLO = 8;
    /**
     * Alias of HELLO; both are inlined constants, so callers must be recompiled after a change.
     */
    public static final byte packet = HELLO;
}
