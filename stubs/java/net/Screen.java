// Stand-in for the game client's screen and its message log.
package net;

public class Screen {
    private static Screen instance = new Screen();
    private static Log log = new Log();

    public static Screen getInstance() {
        return instance;
    }

    public static Log getLogger() {
        return log;
    }

    public void show(String text) {
        System.out.println(text);
    }
}
