// Stand-in for the game client's effect image: a blank placeholder.
package app.net3;

import java.awt.image.BufferedImage;

public class Palette {
    public static BufferedImage image = new BufferedImage(31, 69, BufferedImage.TYPE_INT_ARGB);
}
