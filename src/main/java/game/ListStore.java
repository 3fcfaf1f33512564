/*
 * One static Vector shared by all callers; Vector's methods are synchronized.
 */
package game;

import java.util.Vector;

public class ListStore {
	public static Vector entries = new Vector();
}
