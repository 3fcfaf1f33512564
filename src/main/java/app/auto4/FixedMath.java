/*
 * Supplies trig scaled by 1024 for whole degrees, the angle and distance between points, and a
 * shared random source.
 */
package app.auto4;

import java.util.Random;

// Fixed point with scale 1024; angles in whole degrees, 0 along +x, counter-clockwise.
public class FixedMath {
    private static Random random = new Random();

    public static int cos(int degrees) {
        // cos(60) is round(0.5 * 1024) = 512.
        return (int) Math.round(Math.cos(Math.toRadians(degrees)) * 1024);
    }

    public static int sin(int degrees) {
        return (int) Math.round(Math.sin(Math.toRadians(degrees)) * 1024);
    }

    public static int angle(int dx, int dy) {
        // dy goes first to Math.atan2; angle(0, -5) gives -90, which normalizeAngle turns into
        // 270.
        return normalizeAngle((int) Math.round(Math.toDegrees(Math.atan2(dy, dx))));
    }

    public static int normalizeAngle(int degrees) {
        // % keeps the sign, so -30 becomes 330 and 720 becomes 0.
        degrees %= 360;
        return degrees < 0 ? degrees + 360 : degrees;
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        int dx = x2 - x1;
        int dy = y2 - y1;
        // distance(0, 0, 3, 4) is sqrt(9 + 16) = 5; the squares are summed in int arithmetic
        // before the square root.
        return (int) Math.round(Math.sqrt(dx * dx + dy * dy));
    }

    public static int random(int n) {
        // Gives a value from 0 to n - 1; n must be positive, or nextInt throws.
        return random.nextInt(n);
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }
}
