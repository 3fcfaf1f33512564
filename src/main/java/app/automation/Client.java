package app.automation;

public class Client {
    // the session state the PK setup asks for
    public static final int primary = 1;
    public static final int secondary = 2;

    public static void log(String message) {
        System.out.println(message);
    }
}
