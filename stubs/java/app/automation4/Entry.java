// Stand-in for the game client's item entry the NV task hands on.
package app.automation4;

public class Entry {
    public String status;

    public Entry(String status) {
        this.status = status;
    }
}
