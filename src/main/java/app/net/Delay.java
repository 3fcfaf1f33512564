/*
 * pause passes the wait to ThreadUtil.sleep, blocking the calling thread.
 */
package app.net;

public class Delay {
	public static void pause(long millis) {
		ThreadUtil.sleep(millis);
	}
}
