// Stand-in for the game client's session: the spot the player stands on.
package app.automation3;

public class Session {
    public int screenId;
    public int subScreenId;
}
