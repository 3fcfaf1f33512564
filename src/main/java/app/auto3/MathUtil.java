/*
 * Turns whole-degree angles into trig values scaled by 1024, and point offsets back into degrees.
 */
package app.auto3;

// fixed point, scale 1024; angles in whole degrees, 0 along +x
public class MathUtil {

    public static int cos(int degrees) {
        // cos(60) is round(0.5 * 1024) = 512, and cos(0) is 1024.
        return (int) Math.round(Math.cos(Math.toRadians(degrees)) * 1024);
    }

    public static int sin(int degrees) {
        return (int) Math.round(Math.sin(Math.toRadians(degrees)) * 1024);
    }

    public static int atan2(int x, int y) {
        // Takes x first; atan2(0, -5) gives -90 from Math.atan2, which normalize turns into 270.
        return normalize((int) Math.round(Math.toDegrees(Math.atan2(y, x))));
    }

    public static int normalize(int degrees) {
        // Java's % keeps the sign, so -30 stays -30 and then 360 is added to give 330.
        degrees %= 360;
        return degrees < 0 ? degrees + 360 : degrees;
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }
}
