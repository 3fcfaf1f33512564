package unnamed;

import java.util.Vector;

public class StringUtil {
    // the target the PK setup asks for
    public static final String EMPTY = "";
    public static final int DEFAULT = 0;

    public static Object pending;
    public static Object pendingText;
    public static Vector entries = new Vector();

    public static int count() {
        return entries.size();
    }

    public static void show(String message) {
        System.out.println(message);
    }

    public static void sendMessage(String message) {
        System.out.println(message);
    }
}
