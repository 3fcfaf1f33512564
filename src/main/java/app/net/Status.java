/*
 * Holds one shared Object slot, task, and prints messages to standard output.
 */
package app.net;

public class Status {
	public static Object task;

	public static void print(String message) {
		System.out.println(message);
	}
}
