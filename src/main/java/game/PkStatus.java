/*
 * resolve maps PK_ON (7) to PK_READY (4) and any other value to 0.
 */
package game;

public class PkStatus {
	public static final int PK_ON = 7;
	public static final int PK_READY = 4;

	public static int resolve(int pkTarget) {
		return pkTarget == PK_ON ? PK_READY : 0;
	}
}
