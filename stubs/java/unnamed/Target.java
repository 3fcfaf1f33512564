// Stand-in for the game client's PK target: hp and the two target fields.
package unnamed;

public class Target {
    public int hp = 100;
    public String name;
    public int map;
}
