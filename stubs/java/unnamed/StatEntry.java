// Stand-in for the game client's item entry.
package unnamed;

public class StatEntry {
    public String amount;

    public StatEntry(String amount) {
        this.amount = amount;
    }
}
