// Stand-in for the game client's item entry.
package game;

public class Entry {
	public String label;

	public Entry(String label) {
		this.label = label;
	}
}
