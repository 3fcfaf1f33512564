package app.auto2;

public class Counter {
    // the two target fields the special PK mode moves the player to
    public static final int ACTION_A = 1;
    public static final int ACTION_B = 2;

    public static void sendMessage(String message) {
        System.out.println(message);
    }
}
