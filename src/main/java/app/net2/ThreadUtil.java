/*
 * Delegates to NetIO.sleep, so an interrupt ends the wait without throwing.
 */
package app.net2;

public class ThreadUtil {

    public static void sleep(long millis) {
        NetIO.sleep(millis);
    }
}
