/*
 * Sleeps the given milliseconds; an interrupt ends the wait early without throwing.
 */
package app.welrezo;

public class Delay {

    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
