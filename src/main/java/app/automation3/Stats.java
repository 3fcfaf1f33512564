/*
 * One shared Stats instance, built at class load, prints each message to standard output.
 */
package app.automation3;

public class Stats {
    private static Stats instance = new Stats();

    public static Stats getInstance() {
        return instance;
    }

    public void log(String message) {
        System.out.println(message);
    }
}
