/*
 * codeFor returns PK_LIMIT_ON for a limit of 7 and 0 for any other limit.
 */
package app.net;

public class Codes {
    public static final int PK_LIMIT_ON = 7;
    public static final int PK_MODE_ON = 4;

    public static int codeFor(int limit) {
        return limit == PK_LIMIT_ON ? PK_LIMIT_ON : 0;
    }
}
