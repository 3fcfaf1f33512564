// Stand-in for the game client's player: position, spot, hp, PK target fields and bag.
package app.auto;

public class Player {
    public int x;
    public int y;
    public int count;
    public int limit;
    public int hp = 100;
    public int zone;
    public int level;
    public Entry[] entries = new Entry[0];
}
