// Stand-in for the game client's map points and panels.
package bot;

public class Palette {
    public static Sprite[] sprites = new Sprite[10];
    private static Layer layer = new Layer();

    public static Sprite getSprite(int index) {
        return sprites[index];
    }

    public static Layer getLayer() {
        return layer;
    }
}
