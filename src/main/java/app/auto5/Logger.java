/*
 * Prints each line to standard output through one shared instance from getInstance.
 */
package app.auto5;

public class Logger {
    private static Logger instance = new Logger();

    public static Logger getInstance() {
        return instance;
    }

    public void log(String line) {
        System.out.println(line);
    }
}
