/*
 * Maps a limit equal to CODE_PK to CODE_PK and any other limit to 0.
 */
package app.automation;

public class PkCodes {
    public static final int CODE_PK = 7;
    public static final int MODE_PK = 4;

    public static int getCode(int limit) {
        return limit == CODE_PK ? CODE_PK : 0;
    }
}
