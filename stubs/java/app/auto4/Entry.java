// Stand-in for the game client's bag item.
package app.auto4;

public class Entry {
    public String name;
    public Template template = new Template();
    public int position;

    public Entry(String name, int icon, int position) {
        this.name = name;
        template.icon = icon;
        this.position = position;
    }
}
