/*
 * Prints every line to standard output through one shared instance; get and getLogger return that
 * same object, and info forwards to log.
 */
package app.auto;

public class Logger {
    private static final Logger instance = new Logger();

    public static Logger get() {
        return instance;
    }

    public static Logger getLogger() {
        return instance;
    }

    public void log(String line) {
        System.out.println(line);
    }

    public void info(String line) {
        log(line);
    }
}
