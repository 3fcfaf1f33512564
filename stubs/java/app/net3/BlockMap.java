// Stand-in for the game client's map points and menu.
package app.net3;

public class BlockMap {
    public static Block[] blocks = new Block[8];
    public static Menu menu = new Menu();

    public static Block getBlock(int index) {
        return blocks[index];
    }

    public static Menu getMenu() {
        return menu;
    }
}
