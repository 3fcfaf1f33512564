/*
 * Hands out one Logger, created when the class loads and shared by all callers.
 */
package app.net2;

public class Ui {
    private static Logger logger = new Logger();

    public static Logger getLogger() {
        return logger;
    }
}
