// Stand-in for the game client's PK session: hp and the two target fields.
package net2;

public class Session {
    public int remaining = 100;
    public int target;
    public int leader;
}
