/*
 * Prints each message to standard output through one shared instance from getInstance.
 */
package app.auto2;

public class Logger {
    private static Logger instance = new Logger();

    public static Logger getInstance() {
        return instance;
    }

    public void log(String message) {
        System.out.println(message);
    }
}
