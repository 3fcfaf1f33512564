// Stand-in for the game client's spot the NV task waits at.
package app.automation4;

public class Moment {
    public int day;
    public int dayOffset;
}
