/*
 * Prints each message to standard output through one shared instance returned by get.
 */
package app.auto3;

public class Logger {
    private static Logger instance = new Logger();

    public static Logger get() {
        return instance;
    }

    public void add(String message) {
        System.out.println(message);
    }
}
