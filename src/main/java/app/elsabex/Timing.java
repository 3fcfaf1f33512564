/*
 * pause hands the wait straight to Connection.pause, blocking the calling thread.
 */
package app.elsabex;

public class Timing {

    public static void pause(long millis) {
        Connection.pause(millis);
    }
}
