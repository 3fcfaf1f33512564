// Stand-in for the game client's load that goes on after the server list is in.
package app.automation4;

public class PendingLoad {
    public boolean flushed;

    public void flush() {
        flushed = true;
    }
}
