// Stand-in for the game client's shooter that a returning projectile reactivates.
package app.auto3;

public class Shooter {
    public int counter;
    public int timer;
    public boolean active;
}
