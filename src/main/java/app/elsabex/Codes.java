/*
 * forType returns PK_MODE for a type of 4 and 0 for any other type.
 */
package app.elsabex;

public class Codes {
    public static final int PK_MODE = 4;
    public static final int PK_TARGET = 7;

    public static int forType(int type) {
        return type == PK_MODE ? PK_MODE : 0;
    }
}
