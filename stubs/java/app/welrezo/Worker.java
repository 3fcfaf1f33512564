// Stand-in for the game client's worker that goes on after the server list is loaded.
package app.welrezo;

public class Worker {
    public boolean processed;

    public void process() {
        processed = true;
    }
}
