// Stand-in for the game client's screen: the message line and the pending dialog.
package app.elsabex;

public class Display {
    public static Object current;

    public static void show(String message) {
        System.out.println(message);
    }
}
