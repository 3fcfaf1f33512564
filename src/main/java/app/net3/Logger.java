/*
 * One Logger is created at class load. getInstance and getLogger return that same object, and log
 * and info both print the message to standard output.
 */
package app.net3;

public class Logger {
    private static Logger instance = new Logger();

    public static Logger getInstance() {
        return instance;
    }

    public static Logger getLogger() {
        return instance;
    }

    public void log(String message) {
        System.out.println(message);
    }

    public void info(String message) {
        System.out.println(message);
    }
}
