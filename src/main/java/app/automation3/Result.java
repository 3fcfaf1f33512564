/*
 * Holds one public static Vector, resultList, shared by all the program's code.
 */
package app.automation3;

import java.util.Vector;

public class Result {
    public static Vector resultList = new Vector();
}
