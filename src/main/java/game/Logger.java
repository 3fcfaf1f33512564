/*
 * One Logger is built at class load; get returns it and info prints lines.
 */
package game;

public class Logger {
	private static Logger logger = new Logger();

	public static Logger get() {
		return logger;
	}

	public void info(String line) {
		System.out.println(line);
	}
}
