// Stand-in for the game client's player (position as each task reads it, hp, PK target, bag), its map points and selection panel.
package app.auto2;

public class Player {
    public static Unit[] units = new Unit[8];
    public static Selection selection = new Selection();

    public int x;
    public int y;
    public int posX;
    public int posY;
    public int hp = 100;
    public int target;
    public int pos;
    public Cell[] cells = new Cell[0];

    public static Unit getUnit(int id) {
        return units[id];
    }

    public static Selection getSelection() {
        return selection;
    }
}
