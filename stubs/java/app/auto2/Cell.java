// Stand-in for the game client's bag cell.
package app.auto2;

public class Cell {
    public String value;
    public Template template = new Template();

    public Cell(String value, int id) {
        this.value = value;
        template.id = id;
    }
}
