// Stand-in for the game client's player position (x in code, y in kind).
package app.elsabex;

public class Status {
    public int code;
    public int kind;
}
