/*
 * Integer helpers for angles, distances and random picks; the trigonometric and distance results
 * are rounded to the nearest int.
 */
package net;

import java.util.Random;

// Fixed point: cos and sin are scaled by 1024; angles are whole degrees 0..359.
public class MathUtil {
    private static final Random RANDOM = new Random();

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    public static int random(int n) {
        // Returns 0 to n-1; Random.nextInt throws IllegalArgumentException when n is not positive.
        return RANDOM.nextInt(n);
    }

    public static int wrapAngle(int degrees) {
        degrees %= 360;
        return degrees < 0 ? degrees + 360 : degrees;
    }

    public static int cos(int degrees) {
        // E.g. cos(60) = round(0.5 * 1024) = 512.
        return (int) Math.round(Math.cos(Math.toRadians(degrees)) * 1024);
    }

    public static int sin(int degrees) {
        return (int) Math.round(Math.sin(Math.toRadians(degrees)) * 1024);
    }

    // 0 along +x, counter-clockwise
    public static int angle(int dx, int dy) {
        // E.g. angle(0, 1) gives 90, and angle(0, -1) gives -90, which wraps to 270.
        return wrapAngle((int) Math.round(Math.toDegrees(Math.atan2(dy, dx))));
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        long dx = x2 - x1;
        long dy = y2 - y1;
        // The squares are taken in long so they don't overflow int; e.g. (0,0) to (3,4) gives 5.
        return (int) Math.round(Math.sqrt(dx * dx + dy * dy));
    }
}
