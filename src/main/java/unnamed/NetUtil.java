package unnamed;

public class NetUtil {

    public static void sleep(int millis) {
        delay(millis);
    }

    public static void pause(long millis) {
        delay(millis);
    }

    public static void delay(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
