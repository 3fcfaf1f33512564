// Stand-in for the game client's player info: the spot the NV task waits at.
package unnamed;

public class Info {
    public int days;
    public int months;
}
