/*
 * Sleeps the given milliseconds by passing the call to Clock.sleep.
 */
package app.auto3;

public class Delay {
    public static void sleep(long millis) {
        Clock.sleep(millis);
    }
}
