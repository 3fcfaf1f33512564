// Stand-in for the game client's map points and the storage window.
package app.net;

public class ImageBank {
    public static MapImage[] images = new MapImage[8];
    private static Window window = new Window();

    public static MapImage getImage(int id) {
        return images[id];
    }

    public static Window getWindow() {
        return window;
    }
}
