/*
 * Prints each logged line to standard output, followed by a line break.
 */
package app.net2;

public class Logger {

    public void log(String line) {
        System.out.println(line);
    }
}
