// Stand-in for the game client's item template.
package app.auto2;

public class Template {
    public int id;
}
