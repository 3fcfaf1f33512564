package app.welrezo;

public class Counter {
    // the target the PK setup asks for
    public static final int KEY_A = 1;
    public static final int KEY_B = 2;

    /**
     * A static overload of Object.notify by its String parameter; it only prints and touches no
     * monitor.
     */
    public static void notify(String message) {
        System.out.println(message);
    }
}
