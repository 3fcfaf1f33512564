/*
 * One shared Logger, built at class load, prints messages to standard output; info does the same
 * as log.
 */
package app.net;

public class Logger {
    private static final Logger instance = new Logger();

    public static Logger getInstance() {
        return instance;
    }

    public void log(String message) {
        System.out.println(message);
    }

    public void info(String message) {
        log(message);
    }
}
