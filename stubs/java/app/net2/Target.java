// Stand-in for the game client's PK target: hp and the two target fields.
package app.net2;

public class Target {
    public int hp = 100;
    public int status;
    public int kind;
}
