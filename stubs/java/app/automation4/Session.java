// Stand-in for the game client's PK session: hp and the two PK target fields.
package app.automation4;

public class Session {
    public int remaining = 100;
    public int kills;
    public int deaths;
}
