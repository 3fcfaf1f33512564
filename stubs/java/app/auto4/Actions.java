// Stand-in for the game client's actions: clicking a bag position, and the chat log.
package app.auto4;

public class Actions {
    private static Actions actions = new Actions();

    public static Actions get() {
        return actions;
    }

    public static Actions getLogger() {
        return actions;
    }

    public void click(int position) {
        System.out.println("click " + position);
    }

    public void log(String line) {
        System.out.println(line);
    }
}
