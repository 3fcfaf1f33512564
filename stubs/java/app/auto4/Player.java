// Stand-in for the game client's player: hp and the two PK target fields.
package app.auto4;

public class Player {
    public int hp = 100;
    public int ownerId;
    public int targetId;
}
