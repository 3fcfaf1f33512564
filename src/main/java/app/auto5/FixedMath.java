package app.auto5;

import java.util.Random;

/**
 * Fixed point with scale 1024; angles in whole degrees, or in radians times 1024 after
 * toRadians, which is what cos and sin take.
 */
public class FixedMath {
    private static Random random = new Random();

    public static int toRadians(int degrees) {
        return (int) Math.round(degrees * Math.PI * 1024 / 180);
    }

    public static int cos(int radians) {
        return (int) Math.round(Math.cos(radians / 1024.0) * 1024);
    }

    public static int sin(int radians) {
        return (int) Math.round(Math.sin(radians / 1024.0) * 1024);
    }

    /**
     * Degrees 0..359 of (dx, dy): 0 along +x, counter-clockwise.
     */
    public static int angle(int dx, int dy) {
        int degrees = (int) Math.round(Math.toDegrees(Math.atan2(dy, dx)));
        return (degrees + 360) % 360;
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        return (int) Math.round(Math.sqrt(dx * dx + dy * dy));
    }

    public static int random(int n) {
        return random.nextInt(n);
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }
}
