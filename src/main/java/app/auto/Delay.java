/*
 * Sleeps the calling thread; an interrupt ends the wait early and the method returns normally.
 */
package app.auto;

public class Delay {

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
