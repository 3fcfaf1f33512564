// Stand-in for the game client's images: the map's points, the menu and the projectile image.
package app.auto3;

import java.awt.image.BufferedImage;

public class ImageSet {
    public static Spot[] points = new Spot[8];
    public static BufferedImage projectileImage = new BufferedImage(31, 69, BufferedImage.TYPE_INT_ARGB);
    private static Menu menu = new Menu();

    public static Spot getImage(int index) {
        return points[index];
    }

    public static Menu getMenu() {
        return menu;
    }
}
