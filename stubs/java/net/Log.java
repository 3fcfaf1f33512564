// Stand-in for the game client's message log.
package net;

public class Log {
    public void info(String text) {
        System.out.println(text);
    }
}
