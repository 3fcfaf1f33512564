/*
 * A single shared instance, made at class load, prints given names to standard output.
 */
package app.automation3;

public class GameService {
    private static GameService logger = new GameService();

    public static GameService getLogger() {
        return logger;
    }

    public void logItem(String name) {
        System.out.println(name);
    }
}
