package app.elsabex;

public class Timing {

    public static void pause(long millis) {
        Connection2.pause(millis);
    }
}
