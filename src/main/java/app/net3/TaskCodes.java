/*
 * Holds the int 24 as a compile-time constant named TM_READY.
 */
package app.net3;

public class TaskCodes {
    public static final int TM_READY = 24;
}
