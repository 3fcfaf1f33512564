/*
 * One LogService is built at class load; append prints each line to standard output.
 */
package app.welrezo;

public class LogService {
    private static LogService log = new LogService();

    public static LogService getLog() {
        return log;
    }

    public void append(String line) {
        System.out.println(line);
    }
}
