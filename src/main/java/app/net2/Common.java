package app.net2;

public class Common {
    // the target state the PK setup asks for
    public static final int EMPTY = 1;
    /**
     * Compile-time constants; users must be recompiled if they change.
     */
    public static final int NONE = 2;

    public static void log(String message) {
        System.out.println(message);
    }
}
