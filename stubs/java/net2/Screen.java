// Stand-in for the game client's screen: the spot the NV task waits at.
package net2;

public class Screen {
    public int id;
    public int code;
}
