// Stand-in for the game client's input: item use, and the names handed on for storing.
package app.automation2;

import java.util.Vector;

public class Clicker {
    private static Clicker instance = new Clicker();
    private static Vector handed = new Vector();

    public static Clicker getInstance() {
        return instance;
    }

    public static Vector log() {
        return handed;
    }

    public void clickItem(int id) {
        System.out.println("use item " + id);
    }
}
