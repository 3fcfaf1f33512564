/*
 * One shared current Object, plus report, which prints a message to standard output.
 */
package game;

public class Counter {
	public static Object current;

	public static void report(String message) {
		System.out.println(message);
	}
}
