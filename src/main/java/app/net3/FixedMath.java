/*
 * Converts between whole-degree angles and values scaled by 1024, rounding each result to the
 * nearest int.
 */
package app.net3;

// fixed point, scale 1024; angles in whole degrees, 0 along +x, counter-clockwise
public class FixedMath {

    public static int cos(int deg) {
        return (int) Math.round(Math.cos(Math.toRadians(deg)) * 1024);
    }

    public static int sin(int deg) {
        return (int) Math.round(Math.sin(Math.toRadians(deg)) * 1024);
    }

    public static int atan2(int x, int y) {
        // Takes (x, y) but passes (y, x) to Math.atan2; e.g. atan2(0, -1) gives -90, which wraps
        // to 270.
        return wrapAngle((int) Math.round(Math.toDegrees(Math.atan2(y, x))));
    }

    public static int wrapAngle(int deg) {
        // Java's % keeps the sign, so -30 becomes 330 and 725 becomes 5.
        deg %= 360;
        return deg < 0 ? deg + 360 : deg;
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }
}
