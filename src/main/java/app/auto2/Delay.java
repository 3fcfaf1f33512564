/*
 * Sleeps for the given milliseconds by passing the call to SocketUtil.sleep.
 */
package app.auto2;

public class Delay {
    public static void pause(long millis) {
        SocketUtil.sleep(millis);
    }
}
