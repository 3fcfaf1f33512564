// Stand-in for the game client's player state: hp and the two PK target fields.
package app.automation;

public class State {
    public int remaining = 100;
    public int kind;
    public int owner;
}
