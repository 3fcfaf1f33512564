// Stand-in for the game client's spot the player stands on.
package app.auto3;

public class Status {
    public int total;
    public int used;
}
