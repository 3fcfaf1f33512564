/*
 * get and getInstance return the same shared Logger, whose log prints a line to standard output.
 */
package app.automation4;

public class Logger {
    private static Logger logger = new Logger();

    public static Logger get() {
        return logger;
    }

    public static Logger getInstance() {
        return logger;
    }

    public void log(String line) {
        System.out.println(line);
    }
}
