/*
 * One static Vector shared by all callers; Vector's methods are synchronized.
 */
package app.welrezo;

import java.util.Vector;

public class GameData {
    public static Vector serverInfo = new Vector();
}
