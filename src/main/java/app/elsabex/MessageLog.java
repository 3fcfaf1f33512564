/*
 * One shared MessageLog, built at class load, prints each logged message to standard output.
 */
package app.elsabex;

public class MessageLog {
    private static MessageLog instance = new MessageLog();

    public static MessageLog instance() {
        return instance;
    }

    public void log(String message) {
        System.out.println(message);
    }
}
