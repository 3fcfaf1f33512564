// Stand-in for the game client's player: hp, slot and PK target.
package app.elsabex;

public class Player {
    public int hp = 100;
    public int slot;
    public int pkTarget;
}
