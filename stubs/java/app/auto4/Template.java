// Stand-in for the game client's item template.
package app.auto4;

public class Template {
    public int icon;
}
