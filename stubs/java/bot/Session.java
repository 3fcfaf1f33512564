// Stand-in for the game client's session, which hands out its log.
package bot;

public class Session {
    private static Log log = new Log();

    public static Log getLog() {
        return log;
    }
}
