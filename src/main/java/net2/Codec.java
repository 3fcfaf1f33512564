/*
 * Holds the byte code 8 as a compile-time constant named HELLO.
 */
package net2;

public class Codec {
    public static final byte HELLO = 8;
}
